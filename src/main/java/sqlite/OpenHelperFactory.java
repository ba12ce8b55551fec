package sqlite;

import common.OpenHelperConfiguration;

/**
 * Builds an OpenHelper from the given configuration.
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
