/*
 * Receives the moment-post response and routes it into the view model's LiveData: the created
 * moment on success, or the error otherwise.
 */
package moment.post;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.Moment;

import callback.ResultCallback;

public final class MomentPostResultCallback implements ResultCallback<Moment> {
    public final MomentPostViewModel viewModel;

    public MomentPostResultCallback(MomentPostViewModel momentPostViewModel) {
        this.viewModel = momentPostViewModel;
    }

    @Override
    public void onResult(Moment moment, HttpErrorRsp errorRsp) {
        // A null moment is treated as a failure, even when errorRsp is also null.
        if(moment != null){
            MomentPostViewModel.getMomentData(this.viewModel).setValue(moment);
        }else{
            MomentPostViewModel.getErrorData(this.viewModel).setValue(errorRsp);
        }
    }

    @Override
    public void onSuccess(Moment moment) {
        ResultCallback.DefaultImpls.onSuccess(this, moment);
    }
}
