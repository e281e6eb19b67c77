/*
 * Pairs a user selection with the wizard context so that names can be expanded as templates and
 * XPath expressions evaluated against the metadata output document.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.StringReader;
import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.Utils;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

class CodeGenContext
{
  WizardUserSelection userSelection = null;
  WizardContext wizContext = null;
  
  CodeGenContext(WizardUserSelection userSelection, WizardContext wizContext)
  {
    this.userSelection = userSelection;
    this.wizContext = wizContext;
  }

  
  
    public String processMacros(String name)
    {
        return Utils.processTemplate( userSelection, new StringReader( name ));
    }

    /**
     * Expands the name against the given table instead of the user selection.
     */
    public String processMacros(Hashtable h, String name)
    {
      return Utils.processTemplate( h, new StringReader( name ));
    }
  
    /**
     * A null expression gives null, while a failed evaluation gives an empty string, even when the
     * document node is not an XMLNode.
     */
    public String evaluateMacroAsXPathExpr(String xpathExpr)
    {
      if ( xpathExpr != null )
      {
        Node n = getXMLSourceDocumentForEval();
        try
        {
          XMLNode xmlNode = (XMLNode)n;
          return xmlNode.valueOf( xpathExpr );
        }
        catch(Exception exc)
        {
          System.err.println( "error evaluating xpath" );
          exc.printStackTrace();
        }
        return "";
      }
      return null;
    }

    protected Node getXMLSourceDocumentForEval()
    {
      return wizContext.getMetaDataOutput().getXMLDocument();
      
    }  
}
