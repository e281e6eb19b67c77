/*
 * Maps each action name to a translator and a generator, both created by reflection from class
 * names. The constructor first reads the CodeGenVerbs element from codegen.xml in the user home of
 * the oracle.adfm extension. Later calls to addFromNode register more entries from other XML
 * nodes. Each CodeGenHelper tag gives an action attribute plus transform and generator child tags
 * whose class attributes name the classes. getTranslator and getGenerator then look up either half
 * by action.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.AddinManager;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class CodeGenHelperInfo
{
    /**
     * map containing objects mapped to action name
     */
    Hashtable table = new Hashtable(10);

    public CodeGenHelperInfo()
    {
      loadGlobalDefs();
    }

    /**
     * Errors such as a missing file or bad XML are printed and leave no global entries; only the
     * first CodeGenVerbs element is read.
     */
    private void loadGlobalDefs()
    {
      String fname = this.getGlobalDefFileName();
      InputStream in = null;
      
      try 
      {
        in = new FileInputStream( fname );
        DOMParser domParser = JboXMLUtil.createDOMParser( false );
        domParser.parse(in);
        Document doc = domParser.getDocument();
        
        NodeList nl = doc.getElementsByTagName( CODEGEN_VERBS_TAG_NAME );
        if ( nl != null && nl.getLength() > 0 )
        {
          this.addFromNode( nl.item(0) );
        }
        
      }
      catch(Exception exc)
      {
        exc.printStackTrace();
      }
      finally
      {
        if ( in != null )
        {
          try
          {
            in.close();
          }
          catch(IOException ioe)
          {
          }
        }
      }
      
    }

    /**
     * toURI().getPath() decodes escapes such as %20 into spaces; if the URL is not a valid URI,
     * the raw path, still escaped, is used instead.
     */
    private String getGlobalDefFileName()
    {
      URL url = AddinManager.getAddinManager().getExtensionUserHomeURL( "oracle.adfm" );
      String systemDir;
      try
      {
        systemDir = url.toURI().getPath();
      }
      catch(URISyntaxException exc)
      {
        systemDir = url.getPath();
      }
      return systemDir + "/TemplateWizard/conf/codegen.xml";
    }


    protected final static String ACTION_ATTR_NAME = "action";
    protected final static String TRANSFORM_TAG_NAME = "transform";
    protected final static String GENERATOR_TAG_NAME = "generator";

  protected final static String CODEGEN_HELPER_TAG_NAME = "CodeGenHelper";
  protected final static String CLASS_ATTR_NAME = "class";
    protected final static String CODEGEN_VERBS_TAG_NAME = "CodeGenVerbs";

    
    public void addFromNode( Node node )
    {
      buildCodeHelperInfo( node );
    }
    
    /**
     * The pair is stored and true returned only when both classes load with the expected types.
     * The generator is only created after the translator succeeds. Otherwise nothing is stored and
     * false is returned, so a tag with a null class name is skipped.
     */
    public boolean add(String action, String tClassName, String gClassName)
    {
        // instantiate it
        UserSelectionTranslator tInstance = null;
        UserSelectionCodeGen gInstance = null;

        Object newObject = createInstance( tClassName );
        if ( newObject instanceof UserSelectionTranslator )
        {
          tInstance = (UserSelectionTranslator)newObject;

          newObject = createInstance( gClassName );
          if ( newObject instanceof UserSelectionCodeGen )
          {
            gInstance = (UserSelectionCodeGen )newObject;
            Object[] o = new Object[2];
            o[0] = tInstance;
            o[1] = gInstance;
            table.put( action, o );
            return true;
          }
          return false;
        }
        return false;
    }

    /**
     * Needs an accessible no-argument constructor; any failure, including a null name, is printed
     * to standard output and gives null.
     */
    private Object createInstance(String classname)
    {
      try
      {
        Class c = Class.forName( classname );
        return c.newInstance();
      }
      catch(Exception exc)
      {
        System.out.println( "Error occured creating object of type : " + classname );
      }
      return null;
    }

    public UserSelectionTranslator getTranslator(String action)
    {
        Object[] o = (Object[])table.get( action );
        if ( o != null )
        {
          return (UserSelectionTranslator)o[0];
        }
        return null;
    }

    public UserSelectionCodeGen getGenerator(String action)
    {
      Object[] o = (Object[])table.get( action );
      if ( o != null )
      {
        return (UserSelectionCodeGen)o[1];
      }
      return null;
    }
    

    /**
     * Registers a translator and a generator for each
     * <code>CodeGenHelper</code> tag found under the specified node,
     * keyed by the tag's action name.
     * @param node node to check
     */
    protected void buildCodeHelperInfo(Node node)
    {
      // Look for <CodeGenHelper..> tags
      
      Node[] codegenHelperNodes = XMLUtils.getTagsByNodeName( node, CODEGEN_HELPER_TAG_NAME );
      String action;
      String transformClass, generatorClass;
      if ( codegenHelperNodes != null )
      {
        for( int i = 0; i < codegenHelperNodes.length; i++ )
        {
          Node codegenNode = codegenHelperNodes[i];
          action = XMLUtils.getPropertyValue( codegenNode, ACTION_ATTR_NAME );
          Node transformNode = XMLUtils.getNodeByName( codegenNode, TRANSFORM_TAG_NAME );
          Node generatorNode = XMLUtils.getNodeByName( codegenNode, GENERATOR_TAG_NAME );
          
          // Reset for each tag, so a tag with no transform or generator child cannot reuse the
          // class name read for the tag before it.
          transformClass = null;
          generatorClass = null;
          
          if ( transformNode != null )
          {
            transformClass = XMLUtils.getPropertyValue( transformNode, CLASS_ATTR_NAME );
          }
          if ( generatorNode != null )
          {
            generatorClass = XMLUtils.getPropertyValue( generatorNode, CLASS_ATTR_NAME );
          }
          add( action, transformClass, generatorClass );
        }
      }
    }
    
    
}
