package oracle.jbo.dt.jdevx.audit;

import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Element;

/**
 * Abstract superclass for all Rules in this package.
 * <p>
 * A rule's id is its category's id, followed by a hyphen and the rule's
 * class name (the part after the last '$'), cut before its "Rule" suffix
 * and lowercased. Messages are taken from the <code>AuditResourceBundle</code>
 * resource bundle.
 */
public abstract class ADFbcRule extends Rule {

    private static final String PROPERTIES =
        "oracle.jbo.dt.jdevx.audit.AuditResourceBundle";

    private static final Localizer LOCALIZER =
        Localizer.instance(PROPERTIES);

    private static final String SEPARATOR = "-";
    private static final String RULE = "Rule";

    protected ADFbcRule() {
        super();
    }

    protected ADFbcRule(Class<? extends ADFbcRule> clazz,
                        Category category,
                        Severity severity) {
        // Example: nested class a.b.Outer$ConfigNameRule in a category with id "cat" gives id
        // "cat-configname". A top-level class a.b.ConfigNameRule keeps its package and gives
        // "cat-a.b.configname".
        super(category.id() + SEPARATOR + getRuleName(clazz),
              category,
              severity,
              LOCALIZER);
    }

    /**
     * Invoked by AuditAnalyzer for every element of a file whose root type maps to a category this
     * rule is in.
     */
    public abstract void verifyNode(AuditContext context, Element construct);

    protected final void addViolation(AuditContext context, Object construct) {
        // Merely create a default violation report.
        createViolationReport(context, construct);
    }

    protected final void addViolation(AuditContext context, Object construct,
                                      String name, Object value) {
        // Create a violation report and add a parameter.
        ViolationReport report = createViolationReport(context, construct);
        report.addParameter(name, value);
    }

    protected final void addViolation(AuditContext context, Object construct,
                                      String[] names, Object[] values) {
        // Create a violation report and add multiple parameters.
        ViolationReport report = createViolationReport(context, construct);
        // values must be at least as long as names. Extra values are ignored, and a shorter array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            Object value = values[i];
            report.addParameter(name, value);
        }
    }

    private ViolationReport createViolationReport(AuditContext context,
                                                  Object construct) {
        // Wrap the model-specific construct into a Location and report it.
        return context.report(this, context.getModel().getLocation(construct));
    }

    /**
     * Derive the rule's name by taking the class name after the last '$',
     * cutting it before the "Rule" suffix and converting it to lowercase.
     */
    private static String getRuleName(Class<? extends ADFbcRule> clazz) {
        String fullName = clazz.getName();
        String name = fullName.substring(fullName.lastIndexOf("$") + 1);
        // The class name must contain "Rule", or substring(0, -1) throws. The cut is made at the
        // first occurrence, so "RuleSetRule" gives "".
        return name.substring(0, name.indexOf(RULE)).toLowerCase();
    }

}
