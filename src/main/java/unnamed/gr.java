package unnamed;

public class gr {
}
