package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.WizardEngineImpl;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardEngine;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;

public class TemplateWizard extends Wizard
{
    private Icon icon;
    private WizardEngine engine = null;
    /**
     * Created along with the wizard and reused on every invoke, so earlier parameters carry over.
     */
    CommandLineProcessor cmdLineProcessor = new CommandLineProcessor();

    public String getShortLabel()
    {
        return "TemplateWizard";
    }

    public boolean isAvailable(Context context)
    {
        // Offered only when the context has a project.
        return ((context != null) && (context.getProject() !=  null));
    }

    /**
     * Runs the wizard of the definition file named by the parameters. Returns true even if no
     * definition document loads or the wizard is cancelled. It returns false only when building
     * the engine, setting the definition or running it throws.
     */
    public boolean invoke(Context context)
    {
        String[] params = getLegacyParams(context);        
        cmdLineProcessor.processArgs(params);
        BaseWizardState state = new BaseWizardState(context);
        engine = new ExtWizardEngine(state, context);
        try
        {
            // A gallery entry's ZipFileName and DefFileName set the definition here.
            engine.setUp(params);
            String fname = cmdLineProcessor.getWizardDefFileName();

            // Without def_filename the definition is the one setUp read, if any.
            Document wizardDefDocument = fname == null ? null : getWizardDefDocument(fname);
            if (wizardDefDocument != null)
                ((WizardEngineImpl)engine).setWizardDef(wizardDefDocument);
            if (((WizardEngineImpl)engine).getWizardDef() != null)
                engine.launchWizard(cmdLineProcessor.getSelectedItem());
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public Icon getIcon()
    {
        // Loaded once on first use and then cached.
        if (icon == null)
            icon = Res.getIcon(Res.WIZARD_ICON_IMAGE);
        return icon;
    }

    Document getWizardDefDocument(String defFileName)
    {
        // Any open or parse failure is printed and yields null. The stream is closed either way.
        try (InputStream in = new FileInputStream(defFileName))
        {
            DOMParser domParser = JboXMLUtil.createDOMParser(false);
            domParser.parse(in);
            return domParser.getDocument();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
