/*
 * Callbacks for a picked goods item, one per kind: ordinary diamond goods or diamond goods bought
 * with points.
 */
package app.diamond.pay;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods;

public interface PayGoodsListener {
    void onDiamondGoodsSelected(DiamondGoods goods);
    void onPointsGoodsSelected(PointsDiamondGoods goods);
}
