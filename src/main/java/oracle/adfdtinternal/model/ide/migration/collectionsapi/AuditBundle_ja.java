/*
 * Japanese texts for the same keys as AuditBundle. Under standard ResourceBundle lookup, the base
 * AuditBundle is its parent, so a key missing here falls back to the English text. New keys should
 * be added to both tables.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import java.util.ListResourceBundle;

public class AuditBundle_ja extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents =
	{
		{"category.collections-api-migration.label", "Collections APIの移行"},
		{ "category.collections-api-migration.tip", "Collections APIの移行" },
		{ "category.collections-api-migration.description", "JavaソースをコアJava Collections APIに移行します" },
		
		{ "rule.old-collections-api.label", "コア以外のJava Collections API" },
		{ "rule.old-collections-api.tip", "コア以外のJava Collections API" },
		{ "rule.old-collections-api.description", "コア以外のJava Collections API (com.sun.java.util.collections)が使用されています。" },
		{ "rule.old-collections-api.message", "コア以外のJava Collections API (com.sun.java.util.collections)が使用されています。" },

		{ "transform.fix-old-collections-api.label", "コアJava Collections API (java.util)への移行" },
		{ "transform.fix-old-collections-api.tip", "コアJava Collections API (java.util)への移行" },
	};
}
