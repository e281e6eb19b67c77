/*
 * Serializable pair of a validator name and an instance object. The copy constructor, copy and
 * clone share the same instance reference rather than duplicating it. A null source in the copy
 * constructor keeps the defaults "" and null, while copy(null) throws NullPointerException.
 */
package oracle.jbo.dt.objects;

import java.io.Serializable;

import oracle.jbodt.common.ValidatorDescriptorInterface;

public class JboValidatorDescriptor implements Serializable, ValidatorDescriptorInterface
{
  private String mName = "";
  private Object mInstance = null;

  public JboValidatorDescriptor()
  {
  }

  public JboValidatorDescriptor(JboValidatorDescriptor other)
  {
    if(other != null)
    {
       this.mName = other.mName;
       this.mInstance = other.mInstance;
    }
  }

  public void copy(JboValidatorDescriptor other)
  {
    this.mName = other.mName;
    this.mInstance = other.mInstance;
  }

  /**
   * Uses the copy constructor rather than Object.clone, so it is a shallow copy.
   */
  public Object clone()
  {
    return new JboValidatorDescriptor(this);
  }

  public Object getInstance()
  {
    return mInstance;
  }

  public String getName()
  {
    return mName;
  }

  public void setInstance(Object obj)
  {
    mInstance = obj;
  }

  public void setName(String name)
  {
    mName = name;
  }
}
