package unnamed;

public class xq {
}
