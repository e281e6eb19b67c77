/*
 * Registers CollectionsAPIAnalyzer with the audit framework and records in a static flag, never
 * reset here, that initializeAlways has run.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import oracle.jdeveloper.audit.AbstractAuditAddin;

public class CollectionsAPIMigratorAddin extends AbstractAuditAddin
{

	private static final Class[] ANALYZERS = {
		CollectionsAPIAnalyzer.class,
	};

	/**
	 * Shared across instances; set to true by initializeAlways.
	 */
	private static boolean mIsAddinInitialized = false;

	public CollectionsAPIMigratorAddin() {
		super();
	}

	@Override
	public Class[] getAnalyzers() {
		return ANALYZERS;
	}

    public void initializeAlways() {
        mIsAddinInitialized = true;
    }

    public static boolean isAddinInitialized() {
        return mIsAddinInitialized;
    }

}
