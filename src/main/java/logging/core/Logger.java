package logging.core;

/**
 * Debug logging; the methods are those of {@link util.log.Logger}.
 */
public class Logger extends util.log.Logger {
}
