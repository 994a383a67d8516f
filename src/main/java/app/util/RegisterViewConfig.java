package app.util;

/**
 * A custom view the app adds to the carrier login page, registered under a key.
 */
public class RegisterViewConfig {
}
