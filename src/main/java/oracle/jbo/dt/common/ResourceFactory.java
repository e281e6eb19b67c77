/*
 * Keeps a process-wide registry of resource descriptors keyed by id, created lazily and seeded
 * with the message bundle and properties descriptors at construction.
 */
package oracle.jbo.dt.common;

import java.util.HashMap;
import java.util.Set;

public class ResourceFactory
{
  private static ResourceFactory mInstance;

  private HashMap mResourceDescriptors;

  private ResourceFactory()
  {
    super();
    mResourceDescriptors = new HashMap();
    registerResourceProviders();
  }

  /**
   * Synchronized so concurrent first calls create only one instance.
   */
  public static synchronized ResourceFactory getResourceFactory()
  {
    if (mInstance == null)
      mInstance = new ResourceFactory();
    return mInstance;
  }

  /**
   * Returns null for an unregistered id.
   */
  public ResourceDescriptor getResourceDescriptor(String id)
  {
    return (ResourceDescriptor)mResourceDescriptors.get(id);
  }

  /**
   * Registering an id that already exists replaces its descriptor.
   */
  public synchronized void registerResourceDescriptor(String id, ResourceDescriptor descriptor)
  {
    mResourceDescriptors.put(id, descriptor);
  }

  public synchronized void unregisterResourceDescriptor(String id)
  {
    mResourceDescriptors.remove(id);
  }

  /**
   * Returns the map's live key view, so later registrations and removals show up in it.
   */
  public Set getResourceProviderIds()
  {
    return mResourceDescriptors.keySet();
  }

  private void registerResourceProviders()
  {
    MessageBundleResourceDescriptor mbrd = new MessageBundleResourceDescriptor();
    registerResourceDescriptor(mbrd.getResourceId(), mbrd);
    PropertiesResourceDescriptor prd = new PropertiesResourceDescriptor();
    registerResourceDescriptor(prd.getResourceId(), prd);
  }
}
