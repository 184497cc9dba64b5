/*
 * Holds settings-screen state as pairs of MutableLiveData written here and the same objects
 * exposed as read-only LiveData. Cache size loading and clearing run on FMTaskExecutor and publish
 * with postValue. Sign-out goes through the user API service. Config changes go through
 * ConfigRepository, and each update callback chains into fetchUserConfigs so userConfigs is
 * refreshed after every update attempt.
 */
package app.setting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;
import com.dorrolia.core.axis.Axis;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import userconfig.ConfigRepository;

import app.context.AppContext;

import callback.BiCallback;

import java.util.List;

import filesize.FileSizeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import toast.ToastUtil;

public final class SettingViewModel extends AndroidViewModel {
    public static final int FLAG_SIZE = 1 << 3;
    /**
     * Written by loadCacheSizeTask on the executor thread; getCacheSize returns 0 until the first
     * load finishes.
     */
    public long cacheSize;
    /**
     * Each Live field below is the same object as its mutable partner, typed as LiveData so
     * observers cannot write it.
     */
    public final MutableLiveData<String> cacheSizeText;
    public final LiveData<String> cacheSizeTextLive;
    public final MutableLiveData<Boolean> signOutState;
    public final LiveData<Boolean> signOutStateLive;
    public final MutableLiveData<Boolean> switchState;
    public final LiveData<Boolean> switchStateLive;
    public final MutableLiveData<List<UserConfigInfo>> userConfigs;
    public final LiveData<List<UserConfigInfo>> userConfigsLive;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Unboxes the Boolean result, so a null result throws before any state changes.
     */
    public final class SignOutCallback implements Function1 {
        public SignOutCallback() {
        }

        @Override
        public Object invoke(Object obj) {
            onResult((Boolean) obj);
            return Unit.INSTANCE;
        }

        public void onResult(boolean success) {
            // Uses setValue rather than postValue, so this callback must be invoked on the main
            // thread.
            SettingViewModel.signOutStateOf(SettingViewModel.this).setValue(Boolean.valueOf(success));
        }
    }

    public final class UserConfigsCallback implements BiCallback {
        public UserConfigsCallback() {
        }

        public void handleResult(boolean success, List<UserConfigInfo> list, HttpErrorRsp httpErrorRsp) {
            // The posted value depends only on the list, and a null list becomes an empty one, so
            // observers never get null here.
            SettingViewModel.userConfigsOf(SettingViewModel.this).setValue(list == null ? CollectionsKt.emptyList() : list);
        }

        @Override
        public void onResult(Object result, Object list, HttpErrorRsp httpErrorRsp) {
            handleResult((Boolean) result, (List<UserConfigInfo>) list, httpErrorRsp);
        }
    }

    public final class UpdateConfigCallback implements Function3 {
        public UpdateConfigCallback() {
        }

        @Override
        public Object invoke(Object success, Object refresh, Object httpErrorRsp) {
            onResult((Boolean) success, (Boolean) refresh, (HttpErrorRsp) httpErrorRsp);
            return Unit.INSTANCE;
        }

        public void onResult(boolean success, boolean refresh, HttpErrorRsp httpErrorRsp) {
            // A failed update shows an error toast, but configs are refetched in both cases using
            // the refresh flag the repository passed in.
            if (!success) {
                ToastUtil.showErrorToast$default(ToastUtil.INSTANCE, "设置失败，请重试！", 0, 0L, 0, 0, 30, null);
            }
            SettingViewModel.this.fetchUserConfigs(refresh);
        }
    }

    public SettingViewModel(Application application) {
        super(application);
        this.signOutState = new MutableLiveData<>();
        this.signOutStateLive = this.signOutState;
        this.userConfigs = new MutableLiveData<>();
        this.userConfigsLive = this.userConfigs;
        this.switchState = new MutableLiveData<>();
        this.switchStateLive = this.switchState;
        this.cacheSizeText = new MutableLiveData<>();
        this.cacheSizeTextLive = this.cacheSizeText;
    }

    /**
     * Runs on the executor, so the text is published with postValue and set empty after the clear.
     */
    public static final void clearCacheTask(SettingViewModel viewModel) {
        AppContext.INSTANCE.clearCache();
        viewModel.cacheSizeText.postValue("");
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set the caller omitted refresh and it becomes
     * false; for example, mask 1 always fetches with false.
     */
    public static void fetchUserConfigs$default(SettingViewModel settingViewModel, boolean refresh, int mask, Object marker) {
        if ((mask & 1) != 0) {
            refresh = false;
        }
        settingViewModel.fetchUserConfigs(refresh);
    }

    /**
     * Static accessors let the inner callback classes reach the private-state LiveData fields.
     */
    public static final MutableLiveData signOutStateOf(SettingViewModel settingViewModel) {
        return settingViewModel.signOutState;
    }

    public static final void loadCacheSizeTask(SettingViewModel viewModel) {
        long size = AppContext.INSTANCE.getCacheSize();
        viewModel.cacheSize = size;
        // Only a positive size is formatted; 0 or a negative size shows as empty text.
        if (size > 0L) {
            String sizeText = FileSizeUtils.formatSize(size);
            viewModel.cacheSizeText.postValue(sizeText);
        } else {
            viewModel.cacheSizeText.postValue("");
        }
    }

    /**
     * Runs off the main thread, which is why loadCacheSizeTask uses postValue.
     */
    public final void loadCacheSizeAsync() {
        FMTaskExecutor.Companion.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                SettingViewModel.loadCacheSizeTask(SettingViewModel.this);
            }
        });
    }

    public static final MutableLiveData userConfigsOf(SettingViewModel settingViewModel) {
        return settingViewModel.userConfigs;
    }

    public final void clearCacheAsync() {
        FMTaskExecutor.Companion.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                SettingViewModel.clearCacheTask(SettingViewModel.this);
            }
        });
    }

    public final void fetchUserConfigs(boolean refresh) {
        // Results arrive in UserConfigsCallback, which replaces the whole list in userConfigs.
        ConfigRepository.INSTANCE.queryUserConfigs(refresh, new UserConfigsCallback());
    }

    public final long getCacheSize() {
        return this.cacheSize;
    }

    public final LiveData<String> getCacheSizeText() {
        return this.cacheSizeTextLive;
    }

    public final LiveData<Boolean> getSignOutState() {
        return this.signOutStateLive;
    }

    public final LiveData<List<UserConfigInfo>> getUserConfigs() {
        return this.userConfigsLive;
    }

    public final void signOut() {
        FMLog.INSTANCE.info("SettingViewModel", "signOut");
        IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
        // If no service is registered, sign-out does nothing and signOutState is never set.
        if (iUserApiService != null) {
            iUserApiService.signOut(new SignOutCallback());
        }
    }

    /**
     * Flow: the repository calls UpdateConfigCallback, which triggers fetchUserConfigs, whose
     * callback publishes userConfigs.
     */
    public final void updateConfig(String key, boolean enabled) {
        ConfigRepository.INSTANCE.updateUserConfig(key, enabled, new UpdateConfigCallback());
    }
}
