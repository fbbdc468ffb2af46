package unnamed;

public class HistoricalBytesHelper {
}
