package unnamed;

public class CardTradeChecker {
}
