/*
 * Generates files from the `file` elements under a selected wizard XML node by turning each into a
 * FileInfo descriptor and running the translator and generator that its action names. Text output
 * either replaces the buffer of a project node or is stored in a wizard global variable when the
 * output name starts with "varname:". Binary output is written to disk and optionally added to the
 * project. Once every descriptor has been processed, flagged files become run targets (html, jsp
 * and uix ones also become web welcome files), and then flagged files are opened in the editor.
 * The active project and wizard state are read from the shared WizardContext properties
 * "ActiveProject" and "WizardState".
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

import org.w3c.dom.Node;

class FileCodeGenSubTask implements CodeGenerationSubTask {

    /**
     * Holds the array built by the latest generateFileInfos call and is replaced on each call;
     * performAddFilesTask works from the returned array.
     */
    FileInfo[] fileInfo = null;

    FileCodeGenerator parent = null;
    WizardContext wizContext = null;
    Node wizData;
    
    /**
     * The parent supplies the name/value pairs, translators, generators, translated readers, run
     * configuration and editor opening used below.
     */
    FileCodeGenSubTask(FileCodeGenerator parent, WizardContext wizContext, Node wizData)
    {
        this.parent = parent;
        this.wizContext = wizContext;
        this.wizData = wizData;
    }
    
    public void doSubTask(WizardUserSelection selection, Hashtable metadata
                          , CodeGenContext codeContext, Node selectNode)
    {
        performAddFilesTask(selection, metadata, codeContext, selectNode);
    }

    protected void performAddFilesTask(WizardUserSelection selection, Hashtable metadata
                                       , CodeGenContext codeContext, Node selectNode)
    {
        // A null result means there was no selected node or no `file` tags, and then nothing is
        // generated, targeted or opened.
        FileInfo[] info = generateFileInfos(codeContext, selectNode); 
        if ( info != null )
        {
            for (int i = 0; i < info.length; i++)
            {   
                generateFileContent(info[i], selection, metadata);
            }
            // Target setup and editor opening run only after every file has been processed, and
            // they cover every descriptor, including ones whose generation was skipped.
            generateDefaultRunnableTarget(info);
            openFilesInEditor(info);
        }
    }

    /**
     * A file counts as existing if the active project already contains an element for its URL, or
     * failing that, if it exists on disk.
     */
    protected boolean isFileExists(String filename)
    {
        Project project =  (Project) wizContext.getProperty("ActiveProject");

        Element element = JdvIde.findInContainer(project, JdvIde.createURL(filename));
        if ( element == null )
        {
            File f = new File(filename);
            return f.exists();
        }
        else
            return true;
    }


    /**
     * Copies only String-valued wizard state entries into the given table, replacing entries with
     * the same key; with no wizard state the table is left as it is.
     */
    private void transferWizardStateSettingsToHashTable(Hashtable table)
    {
        BaseWizardState state = (BaseWizardState)wizContext.getProperty("WizardState");
        if ( state == null )
            return;
        for (Iterator i = state.getKeys().iterator(); i.hasNext(); )
        {
            String sKey = (String)i.next();
            Object obj = state.getValue(sKey);
            if ( obj instanceof String )
                table.put(sKey, obj);
        }
    }

    public FileInfo[] generateFileInfos(CodeGenContext codeContext, Node select)
    {
        String[] ret = null;
        Hashtable nameValues = parent.getNameValuePairs();
        // Merging the wizard state lets the macros in the "out" attribute refer to wizard values;
        // the "in" attribute is expanded without this table.
        transferWizardStateSettingsToHashTable(nameValues);

        if (select != null)
        {
            Node[] fileNodes = XMLUtils.getTagsByNodeName(select, "file");
            if (fileNodes != null)
            {
                fileInfo = new FileInfo[fileNodes.length];

                for (int i = 0; i < fileInfo.length; i++)
                {
                    boolean evalFromXML = isEvalFromXML(fileNodes[i]); 
                    String in = XMLUtils.getPropertyValue(fileNodes[i], "in");
                    in = codeContext.processMacros(in);

                    String out = XMLUtils.getPropertyValue(fileNodes[i], "out");
                    out = codeContext.processMacros(nameValues, out);

                    String action = XMLUtils.getPropertyValue(fileNodes[i], "action");
                    String addToProjectAttr = XMLUtils.getPropertyValue(fileNodes[i], "addToProject");
                    String overWriteAttr = XMLUtils.getPropertyValue(fileNodes[i], "overwrite");
                    String runnableTarget = XMLUtils.getPropertyValue(fileNodes[i], "runnableTarget");
                    String openInEditor = XMLUtils.getPropertyValue(fileNodes[i], "openInEditor");

                    // With evalFromXML set, every attribute is evaluated as an XPath expression,
                    // so in and out are evaluated after macro expansion, but the other five
                    // attributes are evaluated raw.
                    if ( evalFromXML ) 
                    {
                        in = codeContext.evaluateMacroAsXPathExpr(in);
                        out = codeContext.evaluateMacroAsXPathExpr(out);
                        action = codeContext.evaluateMacroAsXPathExpr(action);
                        addToProjectAttr = codeContext.evaluateMacroAsXPathExpr(addToProjectAttr);
                        overWriteAttr = codeContext.evaluateMacroAsXPathExpr(overWriteAttr);
                        runnableTarget = codeContext.evaluateMacroAsXPathExpr(runnableTarget);
                        openInEditor = codeContext.evaluateMacroAsXPathExpr(openInEditor);
                    }

                    // Attribute parsing and defaults happen in the FileInfo constructor.
                    fileInfo[i] = new FileInfo(in, out, action, addToProjectAttr, overWriteAttr, runnableTarget, openInEditor);
                }

                return fileInfo;
            }
        }

        return null;
    }

    boolean isEvalFromXML(Node n)
    {
        // Only a case-insensitive "true" enables evaluation; an absent or any other value yields
        // false.
        String evalFromXMLStr = XMLUtils.getPropertyValue(n, "evalFromXML");
        if ( evalFromXMLStr != null )
        {
            if ( evalFromXMLStr.equalsIgnoreCase("true") )
                return true;
            return false;
        }
        return false;
    }

    public void generateFileContent(FileInfo fi, WizardUserSelection userSelection, Hashtable metadata)
    {
        // An absent overwrite attribute reads as "prompt", so by default the user is asked only
        // when the output already exists.
        String overWriteAttr = fi.getOverWriteAttr();
        String outfileName = fi.getOutputFileName();

        boolean bContinue = false;
        // Existence is checked before the policy is read, even though "true" and "yes" never use
        // it.
        boolean fileExists = isFileExists(outfileName);
        // Any value outside true, yes, prompt, no and false leaves bContinue false, so
        // overwrite="maybe" skips the file silently.
        if (overWriteAttr.equalsIgnoreCase("true") || overWriteAttr.equalsIgnoreCase("yes"))
            bContinue = true;
        else if (overWriteAttr.equalsIgnoreCase("prompt"))
        {
            if (fileExists)
            {
                // The confirmation text is the ERR_OVERWRITE pattern with the output file name
                // filled into its first argument.
                String fmt = Res.getString(Res.ERR_OVERWRITE);
                String msg = MessageFormat.format(fmt, new String[]
                    { outfileName });
                int option =
                        JOptionPane.showConfirmDialog(Ide.getMainWindow(), msg,
                                                      Res.getString(Res.ERR_TITLE),
                                                      JOptionPane.YES_NO_OPTION);
                if (option == JOptionPane.YES_OPTION)
                    bContinue = true;
                else
                    bContinue = false;
            }
            else
                bContinue = true;
        }
        else if (overWriteAttr.equalsIgnoreCase("no") || overWriteAttr.equalsIgnoreCase("false"))
        {
            if (fileExists)
                bContinue = false;
            else
                bContinue = true;
        }

        if (bContinue == false)
            return;

        String action = fi.getAction();
        // One action string selects both the translator and the generator; if either is missing,
        // only this file is skipped.
        UserSelectionTranslator tx = parent.getTranslator(action);
        UserSelectionCodeGen gen = parent.getGenerator(action);
        if (tx == null || gen == null)
        {
            System.err.println("Error occured., generator/translator null");
            return;
        }
        
        // The translated data is built once per file from the wizard context and metadata, then
        // handed to the generator.
        Object txdata = tx.translate(wizContext, metadata);

        // Exceptions are printed here so that the loop in performAddFilesTask can go on with the
        // remaining files.
        try
        {
            String infileName = fi.getInputFileName();
            doCodeGeneration(userSelection, txdata, gen, infileName, outfileName,
                             fi.getAddToProject(), metadata);
        }
        catch (Exception exc)
        {
            exc.printStackTrace(System.out);
        }
    }

    void doCodeGeneration(WizardUserSelection userSelection, Object txdata, UserSelectionCodeGen gen,
                          String infileName, String outfileName, boolean bAddFileToProject, Hashtable metadata)
    {
        try
        {
            // Any generator that is not a TextContentGenerator is cast to BinaryContentGenerator;
            // a failed cast is logged by the outer catch.
            if (gen instanceof TextContentGenerator)
            {
                // Need to read the file
                Reader reader = parent.getTranslatedFileReader(infileName);
                // A null reader means no text is produced and nothing is added or changed for this
                // file.
                if ( reader != null )
                {
                    String s;
                    // The finally block closes the reader even when generation throws.
                    try
                    {
                        s = ((TextContentGenerator)gen).generateCode(txdata, reader);
                    }
                    finally
                    {
                        reader.close();
                    }

                    // The prefix "varname:" is eight characters, so "varname:header" stores the
                    // text in the global variable "header".
                    if (outfileName.startsWith("varname:"))
                    {
                        String sVarName = outfileName.substring(8);
                        String sValue = wizContext.getGlobalVariable(sVarName);
                        if (sValue != null)
                        {
                            // The text is appended only if the existing value does not already
                            // contain it: with "AB" stored and s equal to "B", the value stays
                            // "AB".
                            if (sValue.indexOf(s) == -1)
                                sValue += s;
                        }
                        else
                            sValue = s;
                        wizContext.addGlobalVariable(sVarName, sValue);
                    }
                    else
                    {
                        // Text output is always added to the project, whatever addToProject says,
                        // and goes into the node's text buffer rather than straight to disk.
                        Element fileNode = addFileToProject(outfileName);
                        if ( fileNode != null )
                            setFileContents(fileNode, s);
                    }
                }
            }
            else
            {
                // Binary templates are read from the template directory as raw streams, not
                // through the parent's translated reader.
                InputStream istream = wizContext.getInputStreamFromTemplateDir(infileName);
                if ( istream != null )
                {
                    byte[] b;
                    try
                    {
                        b = ((BinaryContentGenerator)gen).generateCode(txdata, istream);
                    }
                    finally
                    {
                        istream.close();
                    }
                    // Bytes go to disk before the optional project add, so the node refers to a
                    // file that already exists.
                    setFileContents(outfileName, b);
                    if ( bAddFileToProject )
                        addFileToProject(outfileName);
                }
            }
        }
        catch (Exception exc)
        {
            // Every failure, whether in reading, generating or adding, ends here and is logged
            // through the wizard context.
            wizContext.logError("error occured in generating code");
            wizContext.logError(exc);
        }
    }

    void setFileContents(Element fileNode, String sContents)
    {
        OutputStream oStream = null;
        // Elements that are not TextNodes are left unchanged.
        if (fileNode instanceof TextNode)
        {
            TextNode textNode = (TextNode)fileNode;
            TextBuffer textBuffer = textNode.acquireTextBuffer();
            // Removing from offset 0 to the end and then inserting at 0 replaces the whole buffer
            // with the generated text.
            textBuffer.removeToEnd(0);
            textBuffer.insert(0, sContents.toCharArray());
            textNode.releaseTextBuffer();
        }
    }

    void setFileContents(String filename, byte[] bContents)
    {
        OutputStream oStream = null;

        try
        {
            // Missing parent directories are created first so that opening the stream does not
            // fail on a fresh path.
            File file = new File(filename);
            String dirname = file.getParent();
            // Create the directory if it does not exist
            if ( dirname != null )
            {
                File dir = new File(dirname);
                dir.mkdirs();
            }
            oStream = new FileOutputStream(file);
        }
        catch (Exception ex)
        {
            oStream = null;
        }

        // If the stream could not be opened, a message is printed and nothing is written.
        if (oStream == null)
        {
            System.err.println("bcopy failed creating output stream");
            return;
        }

        try
        {
            oStream.write(bContents);
            oStream.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }
        finally
        {
            // The stream is closed in finally whether or not the write succeeded.
            try
            {
                oStream.close();
            }
            catch (Exception e)
            {
                e.printStackTrace(System.out);
            }
        }
    }

    Element addFileToProject(String sFile) throws Exception
    {
        URL url = URLFactory.newFileURL(sFile);

        Project projectNode =  (Project) wizContext.getProperty("ActiveProject");
        // findOrCreate gives back the node already registered for this URL, so repeated generation
        // reuses one node.
        oracle.ide.model.Node node = NodeFactory.findOrCreate(url);
        // With no active project, projectNode is null, and the resulting exception reaches the
        // catch in doCodeGeneration.
        projectNode.add(node, true);
        return node;
    }

    /**
     * Iterates through the file infos and sets the runnable target if applicable.
     */
    void generateDefaultRunnableTarget(FileInfo[] info)
    {
        for (int i = 0; i < info.length; i++)
        {
            // Every flagged descriptor gets its own setTargetURL call, in array order, as long as
            // an active project exists.
            if (info[i].getRunnableTarget())
            {
                Project project = (Project) wizContext.getProperty("ActiveProject");
                if (project != null)
                {
                    RunConfiguration rc = parent.getRunConfiguration(project);
                    parent.setTargetURL(rc, info[i].outfileName);
                    configureWebRunnableTarget(info[i]);
                }
            }
        }
    }

    /**
     * Adds the target file as a welcome file of the project's web application.
     */
    private void configureWebRunnableTarget(FileInfo info)
    {
        String sTargetFilename = info.outfileName;
        
        // The suffix test has no dot, so a name such as "page.xhtml" also matches "html".
        if ((sTargetFilename.endsWith("html")) ||
            (sTargetFilename.endsWith("jsp")) ||
            (sTargetFilename.endsWith("uix")))
        {
            // Keeps the text after the last '/': "public_html/app/index.jsp" becomes "index.jsp",
            // and a name with no '/' is kept whole because lastIndexOf returns -1.
            sTargetFilename = sTargetFilename.substring(sTargetFilename.lastIndexOf('/') + 1);
            
            Project project = (Project) wizContext.getProperty("ActiveProject");
            try
            {
                WebAppNode node = WebAppNode.findOrCreateIn(project, true, false);
                WebApp webApp = node.getWebApp();
                webApp.addWelcomeFile(sTargetFilename);
                // commit saves the added welcome file; failures are printed and do not stop the
                // remaining targets.
                node.commit();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    void openFilesInEditor(FileInfo[] info)
    {
        for (int i = 0; i < info.length; i++)
        {
            if (info[i].getOpenInEditor())
            {
                parent.openFileInEditorWindow(info[i].outfileName);
            }
        }
    }

    /**
     * Holds one `file` element's settings after macro and XPath processing, and turns the flag
     * attributes into booleans.
     */
    class FileInfo
    {
        String infileName;
        String outfileName;
        String action;
        boolean bAddToProject;
        String overWriteAttr;
        boolean bRunnableTarget;
        boolean bOpenInEditor;
        
        FileInfo(String i, String o, String a, String bAddToProject, String overWriteAttr,
                 String runnableTarget, String openInEditor)
        {
            infileName = i;
            outfileName = o;
            action = a;
            // An absent addToProject defaults to true, while runnableTarget and openInEditor
            // default to false.
            this.bAddToProject = getNonNullBooleanValue(bAddToProject, true);
            this.overWriteAttr = overWriteAttr;
            this.bRunnableTarget = getNonNullBooleanValue(runnableTarget, false);
            this.bOpenInEditor = getNonNullBooleanValue(openInEditor, false);
        }

        /**
         * Boolean.valueOf is true only for a case-insensitive "true", so "yes" reads as false here
         * even though the overwrite attribute accepts it.
         */
        private boolean getNonNullBooleanValue(String s, boolean ifNullValue)
        {
            if ( s == null )
                return ifNullValue;
            else
                return Boolean.valueOf(s).booleanValue();
        }

        protected String getInputFileName()
        {
            return infileName;
        }

        protected String getOutputFileName()
        {
            return outfileName;
        }

        protected String getAction()
        {
            return action;
        }

        protected boolean getAddToProject()
        {
            return bAddToProject;
        }

        protected String getOverWriteAttr()
        {
            if (overWriteAttr == null)
                return "prompt";
            else
                return overWriteAttr;
        }


        protected boolean getRunnableTarget()
        {
            return bRunnableTarget;
        }

        protected boolean getOpenInEditor()
        {
            return bOpenInEditor;
        }


    }

}
