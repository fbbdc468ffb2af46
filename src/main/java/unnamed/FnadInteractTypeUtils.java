package unnamed;

public class FnadInteractTypeUtils {
}
