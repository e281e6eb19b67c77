/*
 * Design-time validator that requires an attribute value to be null or non-null, depending on its
 * inverse flag. It can be built from an attribute, copied from another instance, or converted from
 * a runtime JboRequiredValidator. It renders that same rule as readable text, as generated Java
 * source and as XML. The inverse flag drives all three forms, and the generated code attaches the
 * new validator as a vetoable change listener.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboRequiredValidator;
import oracle.jbodt.common.RequiredValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class JboDTRequiredValidator extends JboValidator implements RequiredValidatorInterface
{
  public JboDTRequiredValidator( Object              lAttr, 
                                 ResourceOwner       resOwner,
                                 ValidationManager   valManager )
  {
    super( lAttr, resOwner, valManager );
  }
  public JboDTRequiredValidator( JboDTRequiredValidator other )
  {
    super( other );
  }
  public JboDTRequiredValidator( JboRequiredValidator rtValidator,
                                 ResourceOwner        rOwner, 
                                 ValidationManager    valMgr )
  {
    // The runtime validator supplies the attribute name, inverse flag and message id, so a
    // converted validator keeps the runtime rule and its error message.
    super( rtValidator.getValidatingAttributeName(), rOwner, valMgr );
    setInverseFlag(rtValidator.getInverse());
    setErrorMessageId(rtValidator.getErrorMsgId());
    setRhsType(0);
  }
  public JboDTRequiredValidator()
  {
    
  }
  public Object clone()
  {
    return new JboDTRequiredValidator( this );
  }
  public String toString()
  {
    // Without inverse this reads, for an attribute named Salary, "Salary must not be null"; with
    // inverse it reads "Salary must be null".
    String str = getAttributeName();
    str = str + " must ";
    if( !isInverse() ) 
    {
      str = str + "not ";
    }
    str = str + "be null";
    return str;
  }
  protected Object genValidatorCode(Object methodBlock, 
                                    Object marker)
  {
    // The generated statement passes the inverse flag straight into the runtime constructor, so
    // the emitted code keeps the design-time sense.
    marker = getJavaUtil().addCodeBlockStatement( methodBlock, "   aValidator  = " + 
      "new JboRequiredValidator( " + isInverse() + ");");
    // This is an identity test: when the manager is the owner itself, the listener goes on "this";
    // otherwise the manager is cast to JboAttribute and its name qualifies the field the listener
    // is added to.
    if (mValManager == mResOwner) 
    {
      marker = getJavaUtil().addCodeBlockStatement( methodBlock, "   this.addVetoableChangeListener(" +
        "aValidator);" );
    } 
    else 
    {
      marker = getJavaUtil().addCodeBlockStatement( methodBlock, "   this." + 
         ((JboAttribute)mValManager).getName() + ".addVetoableChangeListener(" +
           "aValidator);" );
    }
    return marker;
  }
  public void writeContents(DefWriter jos)
  throws DefPersistenceException
  {
    super.writeContents( jos );
    // The attribute name and inverse flag follow the base content, under the element names
    // OnAttribute and Inverse.
    jos.writeString( "OnAttribute", getAttributeName() );
    jos.writeBoolean( "Inverse", isInverse() );
  }
  public String getXMLElementTag()
  {
    return "RequiredValidationBean";
  }

}
