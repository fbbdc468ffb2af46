package unnamed;

public class CarPayChlZipper {
}
