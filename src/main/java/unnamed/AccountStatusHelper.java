package unnamed;

public class AccountStatusHelper {
}
