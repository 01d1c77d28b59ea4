/* Stand-in for the maker's br.com.zaldario.swing.j2d.line library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d.line;

import br.com.zaldario.swing.j2d.Dxy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * Decoration drawn at a line end: a polyline (filled when a fill color is set) and text labels, in a
 * frame whose origin is the line end and whose x axis follows the line's direction from start to end.
 */
public class DLineEdge
{
	private record Label(int x, int y, String text, boolean horizontal)
	{
	}

	private Polygon m_points = new Polygon();
	private ArrayList<Label> m_labels = new ArrayList<Label>();
	private Color m_fillColor;

	protected void add(int p_x, int p_y)
	{
		m_points.addPoint(p_x, p_y);
	}

	/**
	 * Label whose box has its top-left corner at (x,y); p_horizontal keeps it unrotated. A null text
	 * draws nothing.
	 */
	protected void add(int p_x, int p_y, String p_text, boolean p_horizontal)
	{
		m_labels.add(new Label(p_x, p_y, p_text, p_horizontal));
	}

	protected void setFillColor(Color p_color)
	{
		m_fillColor = p_color;
	}

	/**
	 * Draws at p_at, with the x axis turned by p_angle.
	 */
	void draw(Graphics2D p_g, Dxy p_at, double p_angle)
	{
		AffineTransform v_original = p_g.getTransform();
		AffineTransform v_frame = new AffineTransform();
		v_frame.translate(p_at.getX(), p_at.getY());
		v_frame.rotate(p_angle);
		p_g.transform(v_frame);
		Color v_color = p_g.getColor();
		if (m_fillColor != null)
		{
			p_g.setColor(m_fillColor);
			p_g.fillPolygon(m_points);
			p_g.setColor(v_color);
		}
		p_g.drawPolyline(m_points.xpoints, m_points.ypoints, m_points.npoints);
		p_g.setTransform(v_original);
		int v_ascent = p_g.getFontMetrics().getAscent();
		for (Label v_l : m_labels)
			if (v_l.text != null)
				if (v_l.horizontal)
				{
					Point2D v_p = v_frame.transform(new Point2D.Double(v_l.x, v_l.y), null);
					p_g.drawString(v_l.text, (float) v_p.getX(), (float) v_p.getY() + v_ascent);
				}
				else
				{
					p_g.transform(v_frame);
					p_g.drawString(v_l.text, v_l.x, v_l.y + v_ascent);
					p_g.setTransform(v_original);
				}
	}
}
