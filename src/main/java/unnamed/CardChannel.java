package unnamed;

public class CardChannel {
}
