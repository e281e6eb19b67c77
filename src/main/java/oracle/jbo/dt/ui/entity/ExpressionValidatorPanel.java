/*
 * Shows an ExpressionPanel between two hint labels and turns the entered expression into a
 * validator object. initializeValidator stores the validation manager and an existing validator,
 * and loads that validator's expression into the editor. createExpressionValidator tests the text
 * silently. On success it replaces the stored validator with a new JboDTExpressionValidator built
 * from the constructor's resource owner, that manager and the trimmed expression. Calling
 * initializeValidator first matters, because the new validator otherwise receives a null manager.
 * onClose drops all three references.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.objects.JboDTExpressionValidator;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ExpressionValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class ExpressionValidatorPanel extends JPanel {
    private JMultiLineLabel topHintLabel = new JMultiLineLabel();
    private JLabel bottomHintLabel = new JLabel();
    private ExpressionPanel exprPanel = new ExpressionPanel();

    // members not created by jbInit()
    BaseValidator mValidator;
    ValidationManager mValManager;
    ResourceOwner mResOwner;

    public ExpressionValidatorPanel(ResourceOwner resOwner, Object [] attrs) {
        super();        
        // The resource owner is kept only so createExpressionValidator can hand it to the new
        // validator. The attrs argument is not stored.
        mResOwner = resOwner;
        jbInit();
    }
            
    
    public void onClose() {
      mValidator = null;
      mValManager = null;
      mResOwner = null;
    }
    
    
    public void jbInit() {
        topHintLabel.setText(Res.getString(Res.EXPR_HINT_TOP));
        topHintLabel.setPreferredAspectRatio(0.0f);
        bottomHintLabel.setText(Res.getString(Res.EXPR_HINT_BOTTOM));

        setLayout(new GridBagLayout());
        add(topHintLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                                 , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        // This panel has the only non-zero vertical weight, so it absorbs all extra height. The
        // hint labels above and below only stretch horizontally.
        add(exprPanel, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.7
                                              , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        add(bottomHintLabel, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                                                    , GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
        setNames();

    }
    
    void setNames() {
        exprPanel.setName("ExprPanel");
    }

    /**
     * Initialize the UI based on the supplied validator.
     */
    void initializeValidator(ValidationManager valManager, BaseValidator val) {
        mValidator  = val;
        mValManager = valManager;
        if (mValidator != null) {
            // A non-null validator must implement ExpressionValidatorInterface or this cast
            // throws. A null validator leaves the editor text as it was.
            exprPanel.setExpression(((ExpressionValidatorInterface)val).getExpression());
        }
    }

    protected BaseValidator getValidator() {
        return mValidator;
    }

    protected boolean createExpressionValidator() {
        // If the expression is invalid, the user sees an error dialog and mValidator stays
        // unchanged. If it is valid, nothing is shown.
        if (exprPanel.testExpression(false)) {
            JboDTExpressionValidator jboVal = new JboDTExpressionValidator(null, mResOwner, mValManager, exprPanel.getExpression());
            mValidator = jboVal;
            return true;
        }
        return false;
    }
    
    //Implement a stub since there is no field associated with ExpressionValidator
    // for specifying attribute exclusions for triggering.
    public Object[] getTriggeringAttributes() {
      // A new empty array is returned on each call, so callers never get null.
      return (new String[] {});
    }
}
