package unnamed;

public class oy0 {
}
