package unnamed;

public class cr {
}
