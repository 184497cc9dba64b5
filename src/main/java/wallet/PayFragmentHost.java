/*
 * Lets a payment screen get its host's BaseFragment and report the DiamondGoods the user picked.
 */
package wallet;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.dorrolia.framework.core.fragment.BaseFragment;

public interface PayFragmentHost {
    BaseFragment getFragment();

    void onGoodsSelected(DiamondGoods diamondGoods);
}
