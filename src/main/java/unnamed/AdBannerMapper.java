package unnamed;

public class AdBannerMapper {
}
