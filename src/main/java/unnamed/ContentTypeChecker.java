/*
 * Decides which dynamic-UI model a content block is, from its model id, compared with ==, and its
 * model type string. Each specific check requires both values to equal one ModelSupportable
 * entry's constants, so a block matches at most the entries whose id and type it shares.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinModelType;
import com.talvatro.tft.mvp.ui.dynamicui.ModelSupportable;

/**
 * The model checks of a content block: a block is of a model when both its model id and its model
 * type are that model's pair in {@link ModelSupportable}.
 */
public class ContentTypeChecker {

    /**
     * The two lookups are independent: the id must be in SUPPORT_MODEL_ID_SET and the type in
     * SUPPORT_MODEL_TYPE_SET, without requiring both to come from the same entry.
     */
    public static boolean isSupportModel(SkinModelType item) {
        return ModelSupportable.SUPPORT_MODEL_ID_SET.contains(item.getModelId())
                && ModelSupportable.SUPPORT_MODEL_TYPE_SET.contains(item.getModelType());
    }

    /**
     * The type constant is the receiver of equals, so a block with a null model type fails every
     * specific check.
     */
    public static boolean isAd(SkinModelType item) {
        return item.getModelId() == ModelSupportable.AD.MODEL_ID
                && ModelSupportable.AD.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isAdCards(SkinModelType item) {
        return item.getModelId() == ModelSupportable.AdCards.MODEL_ID
                && ModelSupportable.AdCards.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isBroadcast(SkinModelType item) {
        return item.getModelId() == ModelSupportable.Broadcast.MODEL_ID
                && ModelSupportable.Broadcast.MODEL_TYPE.equals(item.getModelType());
    }

    /**
     * Each remaining check follows the same id-then-type pattern with its own ModelSupportable
     * entry; the id test runs first and short-circuits the type comparison.
     */
    public static boolean isCoreFunction(SkinModelType item) {
        return item.getModelId() == ModelSupportable.CoreFunction.MODEL_ID
                && ModelSupportable.CoreFunction.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isLocalInfo(SkinModelType item) {
        return item.getModelId() == ModelSupportable.LocalInfo.MODEL_ID
                && ModelSupportable.LocalInfo.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isMainFunction(SkinModelType item) {
        return item.getModelId() == ModelSupportable.MainFunction.MODEL_ID
                && ModelSupportable.MainFunction.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isMarketing(SkinModelType item) {
        return item.getModelId() == ModelSupportable.Marketing.MODEL_ID
                && ModelSupportable.Marketing.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isTftActivity(SkinModelType item) {
        return item.getModelId() == ModelSupportable.TftActivity.MODEL_ID
                && ModelSupportable.TftActivity.MODEL_TYPE.equals(item.getModelType());
    }

    public static boolean isTftMall(SkinModelType item) {
        return item.getModelId() == ModelSupportable.TftMall.MODEL_ID
                && ModelSupportable.TftMall.MODEL_TYPE.equals(item.getModelType());
    }

    /**
     * When a block's id and type pair matches no entry, all ten specific checks return false.
     */
    public static boolean isUnpaidOrder(SkinModelType item) {
        return item.getModelId() == ModelSupportable.UnpaidOrder.MODEL_ID
                && ModelSupportable.UnpaidOrder.MODEL_TYPE.equals(item.getModelType());
    }
}
