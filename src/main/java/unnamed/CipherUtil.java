package unnamed;

public class CipherUtil {
}
