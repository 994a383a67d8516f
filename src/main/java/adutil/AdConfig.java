package adutil;

/**
 * Ad SDK configuration slot held by AdManager; it carries no setting yet.
 */
public class AdConfig {
}
