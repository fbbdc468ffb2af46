package unnamed;

public class tq {
}
