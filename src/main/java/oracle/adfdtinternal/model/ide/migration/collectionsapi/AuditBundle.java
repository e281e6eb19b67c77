/*
 * English texts for the Collections API migration audit. Keys follow "category.<id>.…",
 * "rule.<id>.…" and "transform.<id>.…", where the ids match the Category and Rule ids that
 * CollectionsAPIAnalyzer builds with its Localizer.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import java.util.ListResourceBundle;

public class AuditBundle extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and text pair; a key must keep its id spelled exactly as in the analyzer
	 * for lookup to find it.
	 */
	static final Object[][] contents =
	{
		{"category.collections-api-migration.label", "Collections API Migration"},
		{ "category.collections-api-migration.tip", "Collections API Migration" },
		{ "category.collections-api-migration.description", "Migrates Java sources to Core Java Collections API" },
		
		{ "rule.old-collections-api.label", "Non-Core Java Collections API" },
		{ "rule.old-collections-api.tip", "Non-Core Java Collections API" },
		{ "rule.old-collections-api.description", "Non-Core Java Collections API (com.sun.java.util.collections) used." },
		{ "rule.old-collections-api.message", "Non-Core Java Collections API (com.sun.java.util.collections) used." },

		{ "transform.fix-old-collections-api.label", "Migrate to Core Java Collections API (java.util)" },
		{ "transform.fix-old-collections-api.tip", "Migrate to Core Java Collections API (java.util)" },
	};
}
