/*
 * A WizardContext for the IDE that is bound to an IDE Context and a Project. It opens named files
 * by finding them in the project. XML output builds up in an in-memory stream. On close, or when
 * called directly, it writes XML into a file in the project's first source path entry through that
 * file's text buffer. The project can be swapped after construction with setProject, as
 * DtWizardEngine does.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.TextBufferStreamFactory;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.ui.wizards.common.Utils;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A DT implementation of the WizardContext
 */
public class DtWizardContext extends 
                             oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext {

    /**
     * getXMLOutputStream returns this same buffer on every call, and nothing here resets it.
     */
    ByteArrayOutputStream xmlOS = new ByteArrayOutputStream();
    Context context=null;
    Project project  = null;
    public DtWizardContext(Context context,
                           WizardUserSelection sel,
                           WizardEngine engine,
                           Project project) {

        super(sel,engine);
        this.project = project;
        this.context = context;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }

    public void close() {
        // The XML is written to the project before super.close runs.
        Reader xmlReader = getXMLReader();
        writeWizardOutput(xmlMetaDataFileName,xmlReader);
        super.close();
    }

    public InputStream getInputStream(String name) throws FileNotFoundException {
        try {
            // Any exception from the lookup becomes a FileNotFoundException with only the name. A
            // null result, for an element that is not a Node, passes through as is.
            return getInputStream(project,name);
        } catch (Exception e) {
            throw new FileNotFoundException(name + " not found in Project");
        }
    }

    private InputStream getInputStream(Project project,String fname) throws Exception {
        
        Workspace ws = context.getWorkspace();
    
        // The result is discarded. A null workspace still throws here, and the public overload
        // reports that as not found.
        URLFileSystem.getParent(ws.getURL());

        Element elem = Utils.findNode(project,fname);
        if (elem == null) throw new FileNotFoundException(fname + " not found in Project");
        try {
            if (elem instanceof Node)
                return ((Node)elem).getInputStream();
        } catch (Exception exc) {
            throw exc;
        }

        // Reached when the element is not a Node; the caller
        // gets null, not an exception.
        return null;
    }

    public java.io.OutputStream getXMLOutputStream() {
        return xmlOS;   // this simulate a stream in memory to accumulate XML content
    }

    public java.io.OutputStream getAuxillaryOutputStream(String name)
    throws Exception {
        // No auxiliary streams are supported: every call throws.
        throw new Exception("not supported");
    }

    /**
     * Writes the wizard's XML output, kept in the temp work directory, under the given name into
     * the project's first source path entry. This is the overload that
     * DtWizardEngine.writeWizardOutput(String) calls.
     */
    public void writeWizardOutput(String xmlOutputFileName) {
        try {
            // The source file is always xmlMetaDataFileName in the temp work directory. The target
            // name is the argument, so the two can differ.
            Reader r = new FileReader(getTempWorkDir() + "/" + xmlMetaDataFileName);
            writeWizardOutput(xmlOutputFileName,r);
            r.close();
        } catch (IOException exc) {
            logError(exc);
        }
    }

    /**
     * Writes the contents of the reader into the specified file within
     * the project's first source path entry
     */
    public void writeWizardOutput(String xmlOutputFileName,Reader r) {
        try {
            URL projectSrcDirURL = 
                    PathsConfiguration.getInstance(project).getSourcePath().getFirstEntry();
            URL url = URLFactory.newURL(projectSrcDirURL, xmlOutputFileName);
            Node n = null;
            // Only a newly created node is added to the project, so writing the same file twice
            // does not add it twice.
            n = NodeFactory.find(url);
            if (n == null) {
                n = NodeFactory.findOrCreate(url);
                project.add(n, true);
            }
            OutputStream os = null;
            if (n instanceof TextNode) {
                TextBuffer textBuffer = ((TextNode) n).acquireTextBuffer();
                if (textBuffer != null) {
                    os = TextBufferStreamFactory.getOutputStream(textBuffer);
                }
            }
            // Output is written only to a TextNode with a buffer. Otherwise this returns quietly:
            // nothing is written and the reader is left unread.
            if (os == null) {
                return;
            }

            try {
                // copy to the output stream
                PrintWriter o = new PrintWriter(os);
                // copy already flushes and closes the writer, so the flush and close that follow
                // act on a closed writer.
                copy(o,r);
                o.flush();
                o.close();
            } catch (Exception e) {
                e.printStackTrace(System.out);    
            } finally {
                ((TextNode) n).releaseTextBuffer();
            }

        } catch (Exception exc) {
            exc.printStackTrace(System.out);
        }
        
    }

    /**
     * Copies one character at a time until read returns -1. On a read error it logs and still
     * flushes and closes the writer, so the characters copied so far are kept. It closes w but
     * never r, so callers must close the reader themselves.
     */
    void copy(Writer w,Reader r) {

        BufferedReader br = new BufferedReader(r);
        BufferedWriter bw = new BufferedWriter(w);
        
        int c=0;
        try {
            while ((c = br.read()) != -1) {
               bw.write(c); 
            }
        } catch (java.io.IOException exc) {
            logError(exc);
        } finally {
            try {
               bw.flush();
               bw.close();
            } catch (Exception exc) {
                logError(exc);

            }

        }
    }


}
