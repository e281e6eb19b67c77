// Stand-in for the host IDE's wizard: wizard page with an image beside its content.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

public class ImageWizardPage extends WizardPage
{
  private Image _image;

  public ImageWizardPage()
  {
  }

  public ImageWizardPage(Component content, Image image, String label)
  {
    super(content, label);
    _image = image;
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
  }
}
