/*
 * Base for IDE class-builder dialogs that create a new Java source class and hand back a result. A
 * subclass supplies the icon, help URL, builder model and return object, and the class overrides
 * AbstractBuilder's hooks _buildModel, buildPanel and buildDialog. Each static factory defines its
 * own subclass, whose ClassBuilderModel.generate callback edits the new class and records the
 * result in a field. The factory then builds a fresh IDE context with a project and calls invoke.
 * It returns getReturnObject when invoke reports success and null otherwise. Rule dialogs yield a
 * JboValidatorType, and the bundle dialog yields the new class's qualified name.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import java.awt.Component;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import javax.swing.Icon;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jdeveloper.builder.AbstractBuilder;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.cls.ClassBuilderModel;
import oracle.jdeveloper.builder.cls.ClassBuilderPanel;
import oracle.jdeveloper.java.legacy.JotNames;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class NewClassDialog extends AbstractBuilder implements HelpProvider
{
    /**
     * Set by the constructor. The RulesSettings variant passes null, so code on that path must not
     * rely on it.
     */
    JboApplication mApp=null;

  public NewClassDialog(JboApplication app)
  {
    // getImageIcon runs while the subclass is still being constructed, before its own field
    // initializers run. Overrides must therefore return an image without reading subclass fields;
    // the ones here load a fixed image.
    largeIcon = getImageIcon();
    mApp=app;
  }
  
    public void showHelp(Component component)
    {
        DtuUtil.help(getHelpUrl());
    }
    protected abstract String getHelpUrl();
    protected abstract Icon getImageIcon();
    protected abstract ClassBuilderModel _createModel(Context context);
    protected abstract Object getReturnObject();

    protected final AbstractBuilderModel _buildModel(Context context)
    {
        // A context without a Project is rejected, so invoke needs a context whose project is set,
        // as each factory arranges before calling it.
        if(context!=null && context.getProject() instanceof Project)
        {
            return _createModel(context);
        }
        else
        {
            throw new IllegalStateException();
        }
    }
    
     protected BaliWizardPanel buildPanel(Context context, BaliWizardState model)
    {
        ClassBuilderPanel panel = new ClassBuilderPanel();
        // Registering this object as help provider routes the panel's help to showHelp, and so to
        // the subclass's getHelpUrl.
        HelpUtils.setHelpProvider(panel,this);
        return panel;
    } 
    
    protected JEWTDialog buildDialog(Context context, BaliWizardState model)
    {
        // The cast holds because _buildModel only returns what _createModel gives, a
        // ClassBuilderModel. The model is given a reference to its dialog.
        JEWTDialog dlg=super.buildDialog(context, model);
        ((ClassBuilderModel)model).setBuilderDialog(dlg);
        return dlg;

    }

    protected String _getTitleString()
    {
        // Empty by default; each dialog defined here overrides it with its own resource string.
        return ""; 
    }
    public static JboValidatorType invokeNewRuleDialog(JboApplication app, HashMap rules) {
    class RuleNewClassDialog extends NewClassDialog {
      /**
       * Initialized after super(app) has set mApp, so the validator type is built with the
       * application.
       */
      JboValidatorType valTypeObj=new JboValidatorType(mApp);
      HashMap newRules;
      RuleNewClassDialog(JboApplication app, HashMap rules) {
        super(app);
        newRules=rules;
      }
      protected Object getReturnObject() {
        return valTypeObj;
      }
      protected String getHelpUrl()
      {
        return DtjDialog.getClassHelpUrl("NewClassDialog_ValidationRuleBuilder");
      }
           
      /**
       * Makes the new class implement the validator interface and fills valTypeObj. For
       * com.acme.MyRule, the short name MyRule is passed with the rules map to getUniqueRuleName
       * to get the rule name, while the type name stays com.acme.MyRule. A null class leaves
       * valTypeObj unfilled.
       */
      void generateValidationRule(SourceClass cls) {
        SourceClass newValidatorClass=cls;
        if (newValidatorClass != null) {
          SourceUtils.addSuperInterface(cls, "oracle.jbo.rules.JboValidatorInterface");
          String fullName = newValidatorClass.getQualifiedName();
          String shortName=JotNames.getShortClassName(fullName);
          valTypeObj.setName(mApp.getUniqueRuleName(shortName, newRules));
          valTypeObj.setTypeName(fullName);
          valTypeObj.generateNewClassMethods(newValidatorClass);
        }
      }
      //abstract methods from superclass
      protected Icon getImageIcon() {
        return DtuImageLoader.getImageIcon("NodeValUser.gif");
      }
      
      protected String _getTitleString() { 
        return Res.getString(4); 
      }
      
      protected String getHeaderDescription() {
        return Res.getString(8);
      }

      protected ClassBuilderModel _createModel(Context context) {
          return new ClassBuilderModel(context) {
            
            public String getBuilderType() {
              return "ValidationRule"; // NO_I18N
            }
            protected String getBaseName() {
              return Res.getString(6);
            }
            protected void generate(SourceFile file,SourceClass cls) {
               generateValidationRule(cls);
            }
            protected boolean hasDefaultConstructor() {
              return true;
            }
          };
      }
    };
    NewClassDialog wiz=new RuleNewClassDialog(app,rules);
    Context context = Context.newIdeContext();
    // The project comes from the application, which is what satisfies the Project check in
    // _buildModel.
    context.setProject((Project)app.getIdeProject());
    if (wiz.invoke(context)) {
      // valTypeObj is returned only when invoke reports success; otherwise the caller gets null.
      return (JboValidatorType)wiz.getReturnObject();
    }
    return null;
  }

    public static String invokeNewMessageBundleDialog(JboApplication app) {
      NewClassDialog wiz=new NewClassDialog(app) { 
        String retString;
        protected Object getReturnObject() {
          return retString;
        }
        protected String getHelpUrl()
        {
          return DtjDialog.getClassHelpUrl("NewClassDialog_MessageBundleBuilder");
        }
           
        protected Icon getImageIcon() {
          return DtuImageLoader.getImageIcon("NodeValUser.gif");
        }
          
        protected String _getTitleString() { 
          return Res.getString(5); 
        }
        
        protected ClassBuilderModel _createModel(Context context) {
          return new ClassBuilderModel(context) {
            // Defaults the superclass to ListResourceBundle, and validateClassType returns true
            // for every class name.
            protected String getDefaultBaseClass() {
              return "java.util.ListResourceBundle"; // NO_I18N
            }
            protected String[] getDefaultBaseClasses() {
              return new String[] {"java.util.ListResourceBundle"}; //NO_I18N
            }
            protected boolean validateClassType(String className) {
              return true;
            }
            public String getBuilderType() {
              return "MessageBundle"; // NO_I18N
            }
            protected String getBaseName() {
              return Res.getString(7);
            }
            protected void generate(SourceFile file, SourceClass cls) {
              if(cls!=null) {
                // Adds an empty two-dimensional sMessageStrings array and a protected getContents
                // that returns it, the shape ListResourceBundle subclasses provide. The key and
                // message pairs are left to be filled in.
                SourceUtils.addField( cls, "Object[][]", "sMessageStrings", Modifier.PRIVATE | Modifier.STATIC | Modifier.FINAL , "new String[][] {{ /*fill in 2-D array here*/}}" );
                
                SourceMethod mthd = SourceUtils.addMethod( cls, "Object[][]", "getContents", Modifier.PROTECTED );
                SourceBlock block = mthd.getBlock();
                SourceUtils.addReturn( block, "sMessageStrings" ); // NO_I18N

                SourceUtils.addDocComment( mthd, "Return String Identifiers and corresponding Messages in a two-dimensional array." );    
                // retString is the qualified name. Package com.acme and class Msgs give
                // com.acme.Msgs, while a null or empty package gives just Msgs.
                String packageName=cls.getPackageName();
                if(packageName==null || packageName.equals("")) {
                  retString=cls.getName();
                }
                else {
                  retString=packageName+"."+cls.getName();
                }
              }
           }
            protected boolean hasDefaultConstructor() {
              return false;
            }
          };
        }
      };
      wiz.mApp = app;
      if(wiz==null) {
        throw new JboException("Failed to create new MessageBundle Class");
      }
      Context context = Context.newIdeContext();
      context.setProject((Project)app.getIdeProject());
      Project prj=(Project)app.getIdeProject();
      // Returns the recorded name only on success. It stays null if generate received a null
      // class.
      if (wiz.invoke(context)) {
        return (String)wiz.getReturnObject();
      }
      return null;
    }



   /**
    * Variant driven by rule settings with no application. super(null) leaves mApp null, the
    * validator type is made without it, and the project comes from the active IDE project.
    */
   public static JboValidatorType invokeNewRuleDialog(RulesSettings settings, HashMap rules) {
    class RuleNewClassDialog extends NewClassDialog {
      JboValidatorType valTypeObj=new JboValidatorType();
      HashMap newRules;
      RulesSettings rulesSettings;
      /**
       * Set in buildPanel and read in generateValidationRule, so generation relies on the panel
       * having been built first.
       */
      RuleClassBuilderPanel mPanel;
      RuleNewClassDialog(RulesSettings settings, HashMap rules) {
        super(null);
        newRules=rules;
        rulesSettings=settings;
      }
      protected Object getReturnObject() {
        return valTypeObj;
      }
      protected String getHelpUrl()
      {
        return DtjDialog.getClassHelpUrl("NewClassDialog_ValidationRuleBuilder");
      }
           
      void generateValidationRule(SourceClass cls) {
        SourceClass newValidatorClass=cls;
        if (newValidatorClass != null) {
          SourceUtils.addSuperInterface(newValidatorClass, "oracle.jbo.rules.JboValidatorInterface");
          String fullName = newValidatorClass.getQualifiedName();
          String shortName=JotNames.getShortClassName(fullName);
          // The rule name and description come from what the user entered in the custom panel, not
          // from the class name.
          String ruleName=mPanel.getRuleName();
          String ruleDesc=mPanel.getRuleDescription();
          
          // Here the short class name becomes the name. The uniqueness check against newRules
          // applies to the display name instead, using the entered rule name.
          valTypeObj.setName(shortName);
          
          valTypeObj.setDisplayName(rulesSettings.getUniqueRuleName(ruleName, newRules));
          valTypeObj.setTypeName(fullName);
          valTypeObj.setDescription(ruleDesc);
          valTypeObj.generateNewClassMethods(newValidatorClass);
        }
      }
      //abstract methods from superclass
      protected Icon getImageIcon() {
        return DtuImageLoader.getImageIcon("NodeValUser.gif");
      }
      
      protected String _getTitleString() { 
        return Res.getString(4); 
      }
      
      protected String getHeaderDescription() {
        return Res.getString(8);
      }
      
      /**
       * Replaces the default ClassBuilderPanel with a RuleClassBuilderPanel, which supplies the
       * rule name and description.
       */
      protected BaliWizardPanel buildPanel(Context context, BaliWizardState model) {
        mPanel=new RuleClassBuilderPanel();
        HelpUtils.setHelpProvider(mPanel,this);
        return mPanel;
      }
      
      protected ClassBuilderModel _createModel(Context context) {
          return new ClassBuilderModel(context) {
            
            public String getBuilderType() {
              return "ValidationRule"; // NO_I18N
            }
            protected String getBaseName() {
              return Res.getString(6);
            }
            protected void generate(SourceFile file,SourceClass cls) {
               generateValidationRule(cls);
            }
            protected boolean hasDefaultConstructor() {
              return true;
            }
          };
      }
    };
    NewClassDialog wiz=new RuleNewClassDialog(settings,rules);
    Context context = Context.newIdeContext();
    // No application is available, so the active project must be a Project for _buildModel to
    // accept the context.
    context.setProject(Ide.getActiveProject());
    if (wiz.invoke(context)) {
      return (JboValidatorType)wiz.getReturnObject();
    }
    return null;
  }

}
