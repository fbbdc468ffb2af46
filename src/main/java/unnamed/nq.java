package unnamed;

public class nq {
}
