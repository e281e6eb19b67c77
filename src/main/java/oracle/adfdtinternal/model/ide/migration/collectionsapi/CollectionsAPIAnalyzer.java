/*
 * Audit analyzer that reports every import and type reference whose name starts with
 * com.sun.java.util.collections. Each hit becomes a warning for the single rule, with the full
 * name as the "name" parameter. The rule carries FixCollectionsAPITransformer as its fix, and all
 * labels come from AuditBundle through one shared Localizer.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

public class CollectionsAPIAnalyzer extends Analyzer {

	private static final Localizer COLLECTIONS_API_MIG_LOCALIZER =
		Localizer.instance("oracle.adfdtinternal.model.ide.migration.collectionsapi.AuditBundle");

	private final Category mCollectionsAPIMigCategory =
		new Category("collections-api-migration", COLLECTIONS_API_MIG_LOCALIZER);

	/**
	 * The id "old-collections-api" and the category id above are the bundle key prefixes; renaming
	 * them requires matching bundle edits.
	 */
	private final Rule mCollectionsAPIRule =
		new Rule("old-collections-api",mCollectionsAPIMigCategory,
						 Severity.WARNING,
						 COLLECTIONS_API_MIG_LOCALIZER,
						 new FixCollectionsAPITransformer(COLLECTIONS_API_MIG_LOCALIZER));

	/**
	 * Matching is a plain string prefix test, so "com.sun.java.util.collections.HashMap" is
	 * reported with that full name.
	 */
	public static final String OLD_PACKAGE = "com.sun.java.util.collections";
	public static final String NEW_PACKAGE = "java.util";
	public static final String VR_PARAMETER_NAME="name";

	public CollectionsAPIAnalyzer() {
		super();
	}

	public Rule[] getRules() {
		// Re-enables the rule on every call, so the isEnabled checks below pass after rules are
		// fetched.
		mCollectionsAPIRule.setEnabled(true);
		return new Rule[] { mCollectionsAPIRule };
	}


    public void exit(AuditContext ctx, SourceImport obj) {
        if (mCollectionsAPIRule.isEnabled() && obj.getName().startsWith(OLD_PACKAGE)) {
        	ViolationReport vr = ctx.report(mCollectionsAPIRule);
    		vr.addParameter(VR_PARAMETER_NAME, obj.getName());
        }
    }

    public void exit(AuditContext ctx, SourceTypeReference obj) {
        if (mCollectionsAPIRule.isEnabled() && obj.getName().startsWith(OLD_PACKAGE)) {
        	ViolationReport vr = ctx.report(mCollectionsAPIRule);
    		vr.addParameter(VR_PARAMETER_NAME, obj.getName());
        }
    }

}
