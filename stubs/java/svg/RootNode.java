// Stand-in for the SVG DOM's root <svg> element: width, height and viewBox; parse(in) reads a
// document into the tree (elements with their ids and attributes, and text).
package svg;

import android.util.Xml;
import geometry.RectBounds;
import java.io.IOException;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RootNode extends ContainerNode {
    public SizeSpec width, height;
    public RectBounds viewBox;

    public static RootNode parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        p.setInput(in, null);
        RootNode root = null;
        ContainerNode current = null;
        for (int type = p.next(); type != XmlPullParser.END_DOCUMENT; type = p.next()) {
            if (type == XmlPullParser.START_TAG) {
                String tag = p.getName();
                int colon = tag.indexOf(':');
                if (colon >= 0) tag = tag.substring(colon + 1);
                TitledNode node;
                if (root == null) {
                    if (!tag.equals("svg")) throw new XmlPullParserException("Root element is not <svg>");
                    node = root = new RootNode();
                } else {
                    node = new ContainerNode();
                }
                node.tag = tag;
                for (int i = 0; i < p.getAttributeCount(); i++) node.attributes.put(p.getAttributeName(i), p.getAttributeValue(i));
                node.id = node.attributes.get("id");
                if (node == root) {
                    root.width = SizeSpec.parse(node.attributes.get("width"));
                    root.height = SizeSpec.parse(node.attributes.get("height"));
                    root.viewBox = parseViewBox(node.attributes.get("viewBox"));
                } else {
                    current.addChild(node);
                }
                current = (ContainerNode) node;
            } else if (type == XmlPullParser.END_TAG) {
                if (current != null) current = current.parent;
            } else if (type == XmlPullParser.TEXT && current != null && !p.isWhitespace()) {
                LayoutNode text = new LayoutNode();
                text.text = p.getText();
                current.addChild(text);
            }
        }
        if (root == null) throw new XmlPullParserException("No <svg> element");
        return root;
    }

    static RectBounds parseViewBox(String s) {
        if (s == null) return null;
        String[] parts = s.trim().split("[\\s,]+");
        if (parts.length != 4) return null;
        try {
            float w = Float.parseFloat(parts[2]), h = Float.parseFloat(parts[3]);
            if (w < 0 || h < 0) return null;
            return new RectBounds(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), w, h);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
