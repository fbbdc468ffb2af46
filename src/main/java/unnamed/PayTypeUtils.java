package unnamed;

public class PayTypeUtils {
}
