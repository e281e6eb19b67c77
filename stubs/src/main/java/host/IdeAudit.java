// Example of the host IDE's part: registers the audit categories and rules (with their fixes) that the extension manifest would declare.
package host;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.ProfileRepository;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.audit.core.DefaultAuditModel;

public class IdeAudit
{
    /** The extension the audit analyzer takes its rules from. */
    public static final String EXTENSION_ID = "oracle.BC4J";

    /** The bundle of the rules' labels and messages. */
    public static final String BUNDLE = "oracle.jbo.dt.jdevx.audit.AuditResourceBundle";

    private static final String AUDIT = "oracle.jbo.dt.jdevx.audit.";

    /** Category id and parent id (null for the base category). */
    public static final String[][] CATEGORIES =
    {
        { "oracle.jbo.audit", null },
        { "oracle.jbo.audit.config", "oracle.jbo.audit" },
        { "oracle.jbo.audit.view", "oracle.jbo.audit" },
        { "oracle.jbo.audit.am", "oracle.jbo.audit" },
        { "oracle.jbo.audit.sql92", "oracle.jbo.audit" },
    };

    /** Rule id, category id, severity, rule class, then the classes of its fixes. */
    public static final String[][] RULES =
    {
        { "oracle.jbo.am.java-passivate", "oracle.jbo.audit.am", "WARNING", AUDIT + "am.PassivateRule" },
        { "oracle.jbo.view.lov-rangesize", "oracle.jbo.audit.view", "WARNING", AUDIT + "view.ListBindingRangeSizeRule" },
        { "oracle.jbo.view.lov-readonly", "oracle.jbo.audit.view", "WARNING", AUDIT + "view.ListBindingReadOnlyRule" },
        { "oracle.jbo.view.lov-recursive", "oracle.jbo.audit.view", "WARNING", AUDIT + "view.ListBindingRecursiveRule" },
        { "oracle.jbo.view.lov-switcher", "oracle.jbo.audit.view", "WARNING", AUDIT + "view.ViewAttributeRule" },
        { "oracle.jbo.audit.view-viewaccessor", "oracle.jbo.audit.view", "WARNING", AUDIT + "view.ViewAccessorRule" },
        { "oracle.jbo.view-quoted-vcitem-string-literal", "oracle.jbo.audit.view", "WARNING",
          AUDIT + "view.InMemoryVCItemLiteralRule", AUDIT + "view.InMemoryVCItemLiteralTransform" },
        { "oracle.jbo.config-name", "oracle.jbo.audit.config", "ERROR", AUDIT + "config.ConfigNameRule" },
        { "oracle.jbo.config-lazyloading", "oracle.jbo.audit.config", "WARNING", AUDIT + "config.LazyLoadingRule",
          AUDIT + "config.LazyLoadingTransform", AUDIT + "config.PackageTransform" },
        { "oracle.jbo.config-poolsize", "oracle.jbo.audit.config", "WARNING", AUDIT + "config.PoolSizeRule",
          AUDIT + "config.MaxPoolsizeTransform" },
        { "oracle.jbo.config-datasource", "oracle.jbo.audit.config", "WARNING", AUDIT + "config.DataSourceRule",
          AUDIT + "config.DataSourceTransform" },
        { "oracle.jbo.sql92.refresh", "oracle.jbo.audit.sql92", "WARNING", AUDIT + "sql92.RefreshRule",
          AUDIT + "sql92.RefreshTransform" },
        { "oracle.jbo.sql92.bindingstyle", "oracle.jbo.audit.sql92", "WARNING", AUDIT + "sql92.BindingStyleRule",
          AUDIT + "sql92.BindingStyleTransform" },
    };

    private IdeAudit()
    {
    }

    /** Registers the categories and rules with the audit manager under the extension's id. */
    public static void register() throws Exception
    {
        AuditManager manager = AuditManager.getAuditManager();
        Localizer localizer = Localizer.instance(BUNDLE);
        java.util.Map<String, Category> categories = new java.util.HashMap<String, Category>();
        for (String[] c : CATEGORIES)
        {
            Category category = new Category(c[0], categories.get(c[1]), localizer);
            categories.put(c[0], category);
            manager.registerBean(EXTENSION_ID, category);
        }
        for (String[] r : RULES)
        {
            Rule rule = (Rule) Class.forName(r[3]).getDeclaredConstructor().newInstance();
            rule.init(r[0], categories.get(r[1]), Severity.valueOf(r[2]), localizer);
            for (int i = 4; i < r.length; i++)
            {
                rule.addTransform((Transform) Class.forName(r[i]).getDeclaredConstructor().newInstance());
            }
            manager.registerBean(EXTENSION_ID, rule);
        }
        manager.createProfile(oracle.jbo.dt.jdevx.audit.AuditManager.AUDIT_RULES, new Class[] { Class.forName(AUDIT + "AuditAnalyzer") });
    }

    /** The IDE's Audit action: runs the audit profile over the files of the project's source path and shows its log with Apply Fixes. */
    public static DefaultAuditModel auditProject(Project project) throws java.io.IOException
    {
        Auditor auditor = AuditManager.getAuditManager().createAuditor();
        auditor.setProfile(ProfileRepository.getRepository().getProfile(null, oracle.jbo.dt.jdevx.audit.AuditManager.AUDIT_RULES));
        DefaultAuditModel model = new DefaultAuditModel();
        auditor.addAuditListener(model);
        for (URL root : PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries())
        {
            File dir = URLFileSystem.toFile(root);
            if (dir != null && dir.isDirectory())
            {
                for (Path file : Files.walk(dir.toPath()).filter(Files::isRegularFile).sorted().toArray(Path[]::new))
                {
                    auditor.addUrl(URLFactory.newFileURL(file.toString()), project, Ide.getActiveWorkspace());
                }
            }
        }
        auditor.run();
        AuditManager.getAuditManager().showLogPage(auditor, model, "Audit - " + project.getShortLabel());
        return model;
    }
}
