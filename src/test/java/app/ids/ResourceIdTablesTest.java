/*
 * Checks the listed id classes by reflection against the resources built into the app. Each public
 * static int field is looked up as a resource id, and numbers with no resource are skipped. If the
 * resource at that number has the field's name, the match is counted. If not, no resource of that
 * type may exist under the field's name at all. So each field either names the resource at its
 * number or names nothing. A floor on the match count keeps the test from passing with nothing
 * checked.
 */
package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric id classes name the resources that aapt built under the same numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdTablesTest {
  /**
   * Fully qualified class names, one per space. Class.forName throws for any that cannot be
   * loaded, which fails the test.
   */
  private static final String[] TABLES = (
      "app.addchild.DrawableIds app.addchild.LayoutResources app.addchild.ResourceIds app.addchild.StyleIds "
      + "app.drawables.ColorIds app.drawables.DrawableIds app.drawables.LayoutIds app.drawables.ViewIds "
      + "app.ids.DrawableIds app.ids.LayoutIds app.ids.StyleResources app.ids.ViewIds app.image.viewer.LayoutIds "
      + "app.image.viewer.ViewIds app.resources.AttrResourceIds app.resources.DrawableIds app.resources.IdResources "
      + "app.resources.LayoutResources app.resources.StyleResources app.resources.ViewIds app.resources.XmlResources "
      + "app.resources2.DrawableIds app.resources2.LayoutIds app.resources2.StyleIds app.resources2.ViewIdResources "
      + "app.resources3.AttrIds app.resources3.DimenIds app.resources3.DrawableResources app.resources3.FontIds "
      + "app.resources3.LayoutIds app.resources3.StyleIds app.resources3.ViewIds app.resources4.DrawableResources "
      + "app.solvera.Drawables app.solvera.Integers app.solvera.LayoutIds app.solvera.StyleIds app.solvera.ViewIds")
      .split(" ");

  /**
   * getIdentifier looks names up only in this package and returns 0 when nothing is found. With
   * the wrong package, the mismatch check would pass for every field.
   */
  private static final String PACKAGE = "com.drarivia.wps";

  @Test
  public void everyResolvingIdNamesItsOwnResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int matched = 0;
    for (String table : TABLES) {
      for (Field f : Class.forName(table).getFields()) {
        // Only static int fields can be resource ids. Instance fields and other types, such as
        // arrays, are skipped.
        if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
          continue;
        }
        int id = f.getInt(null);
        String entry;
        String type;
        try {
          entry = res.getResourceEntryName(id);
          type = res.getResourceTypeName(id);
        } catch (Resources.NotFoundException notBuilt) {
          continue;
        }
        // Resource names may contain dots, which field names cannot, so the entry "a.b_c" matches
        // the field a_b_c.
        if (entry.replace('.', '_').equals(f.getName())) {
          matched++;
          continue;
        }
        // another resource holds the number: the named one must not exist under another number
        String name = f.getName();
        // Both lookups return 0 for an unknown name, so the sum is 0 when neither the underscored
        // nor the dotted form exists under this type. A nonzero sum means the field's namesake
        // lives at a different number.
        assertEquals(table + "." + name, 0, res.getIdentifier(name, type, PACKAGE)
            + res.getIdentifier(name.replace('_', '.'), type, PACKAGE));
      }
    }
    // The check needs at least 5001 matches. This catches runs where almost nothing resolves,
    // which would otherwise pass with no checks made.
    assertTrue("ids resolved: " + matched, matched > 5000);
  }
}
