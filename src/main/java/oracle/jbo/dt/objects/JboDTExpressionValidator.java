/*
 * Design-time model of a validator whose rule is one expression string; every constructor except
 * the copy constructor sets operand type 4. The expression is persisted as a TransientExpression
 * user-object child and read back by loadFromXMLFile, while writeContents adds the operand type
 * and the inverse flag. toString, genValidatorCode and isCompletelyDefined all work from that same
 * string.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboExpressionValidator;
import oracle.jbodt.common.ExpressionValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class JboDTExpressionValidator
extends JboValidator
implements ExpressionValidatorInterface {
    private String mExpression;

    public JboDTExpressionValidator() {
        super();
        setRhsType(4);
    }

    public JboDTExpressionValidator(Object lAttr,ResourceOwner resOwner, ValidationManager valManager,String expr) {
        super(lAttr,resOwner,valManager);
        mExpression = expr;
        setRhsType(4);
    }

    public JboDTExpressionValidator(JboDTExpressionValidator other) {
        super(other);
        mExpression = other.getExpression();
    }

    public JboDTExpressionValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
        super(lAttr, resOwner, valManager);
        setRhsType(4);
    }

    /**
     * Builds the design-time form from a runtime validator, carrying over the validating attribute
     * name, inverse flag, error message id and expression.
     */
    public JboDTExpressionValidator(JboExpressionValidator rtValidator, ResourceOwner rOwner, ValidationManager valManager) {
        super(rtValidator.getValidatingAttributeName(), rOwner, valManager);
        setInverseFlag(rtValidator.getInverse());
        setErrorMessageId(rtValidator.getErrorMsgId());
        setRhsType(4);
        setExpression(rtValidator.getExpression());
    }

    public boolean equals(Object other) {
        if (other instanceof JboDTExpressionValidator) {
            JboDTExpressionValidator oVal = (JboDTExpressionValidator)other;
            // Expressions match when both are null or both are equal strings; only then does the
            // superclass compare the common settings.
            boolean checkFurther = false;
            // Verify instance specific info
            if (mExpression   == null) {
                if (oVal.getExpression() == null) {
                    checkFurther = true;
                }
            } else if (mExpression.equals(oVal.getExpression())) {
                checkFurther = true;
            }
            // Now ask super type
            if (checkFurther) {
                return super.equals(other);
            }
        }
        return false;
    }

    public Object clone() {
        return new JboDTExpressionValidator(this);
    }

    public static String getUITypeName() {
        return Res.getString(Res.EXPRESSION_VALIDATOR_NAME);
    }

    public String getObjectTypeName() {
        return getUITypeName();
    }

    public String getExpression() {
        return mExpression;
    }

    public void setExpression(String expr) {
        mExpression = expr;
    }

    public String toString() {
        // For example, a non-inverse rule with expression "Sal > 0" renders as 'Must qualify 'Sal
        // > 0'; the inverse flag inserts " not " after "Must".
        String str = "'Must";
        if (isInverse()) {
            str += " not ";
        }
        str += " qualify '" + getExpression() + "'";
        return str;
    }

    protected Object genValidatorCode(Object methodBlock, Object marker) {
        marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "aValidator  = " +
                                                                 "new JboExpressionValidator( " +
                                                                       isInverse() + ", " +
                                                                       toJavaLiteral(getExpression()) +
                                                                    ");");

        // The listener goes on "this" when the validation manager is the resource owner; otherwise
        // on the field named by the manager, which must then be a JboAttribute.
        if (mValManager == mResOwner) {
            marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "this.addVetoableChangeListener(aValidator);");
        }else{
            marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "this." + ((JboAttribute)mValManager).getName() + ".addVetoableChangeListener(aValidator);");
        }

        return marker;
    }

    /**
     * Quotes the expression for generated source, escaping backslash, double quote, newline,
     * carriage return and tab, so a"b becomes "a\"b". A null input yields the bare token null, and
     * other characters are copied unchanged.
     */
    private static String toJavaLiteral(String s) {
        if (s == null) {
            return "null";
        }
        StringBuffer buf = new StringBuffer("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': buf.append("\\\\"); break;
                case '"':  buf.append("\\\""); break;
                case '\n': buf.append("\\n"); break;
                case '\r': buf.append("\\r"); break;
                case '\t': buf.append("\\t"); break;
                default:   buf.append(c);
            }
        }
        return buf.append('"').toString();
    }

    public void writeChildren(DefWriter jos)
        throws DefPersistenceException {
            super.writeChildren(jos);
            // With no expression, no TransientExpression child is written, and loadFromXMLFile
            // then reads back whatever readUserObject returns for an absent element.
            if (mExpression != null) {
                jos.writeUserObject("TransientExpression", mExpression);
            }
    }

    public void writeContents(DefWriter jos)
        throws DefPersistenceException {
            super.writeContents(jos);
            jos.writeString("OperandType", mRhsTypeVals[getRhsType()]);
            // The expression persistence attributes
            jos.writeBoolean("Inverse", isInverse());
    }

    public String getXMLElementTag() {
        return "ExpressionValidationBean";
    }

    // Read expression as string and save internally.
    public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc) {
        super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);
        mExpression = readUserObject(xmlDoc, "TransientExpression");
    }
    public boolean isCompletelyDefined()
        throws JboException {
        // A null or empty expression is reported as not specified, naming mlAttr when it is a
        // JboNamedObject; the method then returns false.
        if (mExpression  == null || mExpression.length() <= 0){
            JboException.throwException(Res.getString(Res.EXPRESSION_NOT_SECIFIED), (mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr: null), null);
            return false;
        }
        return true;
    }
}
