package module.sdk.kit.url;

/**
 * Supplies the resource and ECD server addresses to the kit; the application hands one to
 * KitConfig at start.
 */
public interface UrlProvider {
    /**
     * Implemented by the application and handed to KitConfig.setUrlProvider.
     */
    String getResUrl();

    String getEcdUrl();
}
