package unnamed;

public class gm {
}
