package unnamed;

public class pq {
}
