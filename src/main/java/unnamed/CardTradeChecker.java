package unnamed;

import com.talvatro.tft.mvp.model.entity.CardTradeType;

/**
 * The trade kind of a discount card: "01" metro, "02" bus.
 */
public class CardTradeChecker {

    public static boolean isBus(CardTradeType card) {
        return CardTradeType.TRADE_BUS.equals(card.getCardTrade());
    }

    public static boolean isMetro(CardTradeType card) {
        return CardTradeType.TRADE_METRO.equals(card.getCardTrade());
    }
}
