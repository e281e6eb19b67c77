package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

/**
 * Translator for "xcfg" configuration files. It generates no source or class files. It only loads
 * each file and copies its XML node.
 */
public class ConfigTranslator implements Translator
{
    Project _project = null;
    Log _log = null;

    /**
     * Returns a unique name for this translator.
     */
    public String getName()
    {
        return "XCFTranslator";
    }

    /**
     * Registers this translator with the compiler.
     */
    public void initialize()
    {
        JCompiler.getInstance().registerTranslator(this);
    }

    /**
     * Returns the list of input file types that can be translated by this
     * producer.
     */
    public java.util.ArrayList getInputTypes()
    {
        ArrayList types = new ArrayList(1);
        types.add("xcfg");
        return types;
    }

    /**
     * Returns the list of source file types that this translator will generate.
     */
    public java.util.ArrayList getOutputTypes()
    {
        return new ArrayList(0);
    }

    /**
     * Checks whether this translator can generate source files for the given
     * input file.
     */
    public boolean canBuild(Storage store)
    {
        String sFile = store.getPath();
        // The suffix is matched without a dot, so any path ending in those four letters is
        // accepted.
        if(sFile.endsWith("xcfg"))
        {
            return true;
        }
        return false;
    }

    /**
     * this translator does not generate class files
     * This method is not supported
     *
     * @return false
     */
    public boolean needToBuild(Storage store)
    {
        return false;
    }

    /**
     * Set the project
     */
    public void setProject(Project project)
    {
        _project = project;
    }

    /**
     * This method is not supported
     * Update the project
     */
    public void updateProject(Project project)
    {
    }

    /**
     * Sets a parameter for this producer, usually from the "translator" XML
     * tag in the Build XML file
     *
     * @param name           Parameter name
     * @param value          New value for the parameter
     */
    public void setParameter(String name, String value)
    {
    }

    /**
     * Set a Log object for this translator
     */
    public void setLog(Log log)
    {
        _log = log;
    }

    /**
     * Loads each configuration file and copies the XML nodes among them.
     */
    public int translate(Project prj, boolean rebuild,
                         java.util.ArrayList sources,
                         java.util.ArrayList results)
    {
        int numResults = 0;
        // When the project has no application instance, nothing is translated and 0 is returned.
        JboApplication app = JdvApplication.findApplicationInstance(prj);
        if(app != null)
        {
            try
            {
                // Compile all files
                for(int i = 0; i < sources.size() && !Thread.interrupted(); i++)
                {
                    Storage storage = (Storage)sources.get(i);
                    String fileName = storage.getPath();
                    URL fileURL = JboFileUtil.createFileURL(fileName);

                    Element node = NodeFactory.find(fileURL);
                    JboConfigFile configFile = new JboConfigFile();
                    // Every source is loaded into the application, but only nodes that are
                    // JdvXmlNode instances are copied.
                    configFile.loadFromFile(app,fileURL);
                    {
                        if(JboUtil.isInstanceOf(node, JdvXmlNode.class))
                        {
                            Object[] args = { (Object)(fileURL.toString()) };
                            // The progress line is written only when the build system shows
                            // compile progress.
                            if(oracle.jdeveloper.compiler.UnifiedBuildSystem.showCompileProgress)
                            {
                                oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.COPYFILE, args) + "\n");
                            }
                            JdvXmlNode.copyXmlFile(prj, fileURL);
                        }
                    }
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                // The first exception stops the remaining files, and the result becomes 1 instead
                // of 0.
                numResults = 1;
            }
        }
        return numResults;
    }
}
