package oracle.jbo.dt.kava.ui;

import java.net.URL;

import oracle.jbo.dt.kava.BckProject;

/**
 * Holds the four project URLs given to the constructor. It is itself the stand-alone editor's IDE
 * project (the pages cast the application's IDE project to Project); no other IDE project object
 * is attached, so both project getters return null.
 */
public class BcuProject extends oracle.ide.model.Project implements BckProject 
{
    /**
     * Set by the constructor but not returned by any getter here.
     */
    protected URL mJdevJprName;
    protected URL mSourcePath;
    protected URL mClassPath;
    protected URL mOutputDir;

    public BcuProject( URL fileName, URL sourcePath, URL classPath, URL outputDir  )
    {
        super(fileName);
        mJdevJprName  = fileName;
        mSourcePath = sourcePath;
        mClassPath = classPath;
        mOutputDir  = outputDir;
    }
    
    @Override
    public URL getSourcePathURL()
    {
        return mSourcePath;
    }
    @Override
    public URL getClassPathURL()
    {
        return mClassPath;
    }
    @Override
    public URL getOutputDirURL()
    {
        return mOutputDir;
    }
    @Override
    public Object getIdeProject()
    {
        return null;
    }
    @Override
    public Object getProject()
    {
        return null;
    }

}
