/*
 * Handles the Baidu dislike dialog for one express ad. Picking a dislike reason logs it, may reset
 * the slot, removes the ad from AdManager2 by its id and dismisses the request; opening and
 * closing the dialog are only logged.
 */
package ad.express.baidu;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.app.util.StringDecoder;

import ad.manager.AdManager2;
import app.assetconfig.LogUtils;
import ad.support.text.format.LogMessageBuilder;

public class DislikeListener implements ExpressResponse.ExpressDislikeListener{
    public final ExpressInteractionListener interaction;
    public DislikeListener(ExpressInteractionListener listener){
        interaction = listener;
    }
    @Override
    public void onDislikeItemClick(String s) {
        StringBuilder builder = new StringBuilder();
        LogMessageBuilder.appendAndLog(new byte[]{}, 198, builder, s, interaction.adCallback.resource.tag);
        // The slot is reset only when the request position equals this one decoded string; a null
        // position would throw here.
        if (interaction.adCallback.adRequest.getPosition().equals(StringDecoder.decodeString(new byte[]{}, 33))) interaction.adCallback.adRequest.resetSlot();
        // The ad leaves AdManager2 before the request is dismissed.
        AdManager2.getInstance().removeAd(interaction.adCallback.adRequest.getAdId());
        interaction.adCallback.adRequest.dismiss();
    }

    @Override
    public void onDislikeWindowShow() {
        LogUtils.logDebug(interaction.adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 162));
    }

    @Override
    public void onDislikeWindowClose() {
        LogUtils.logDebug(interaction.adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 204));
    }
}
