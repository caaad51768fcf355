/*
 * Renders a caller-supplied string onto a small transparent image with the font rotated by a given
 * angle, and streams the result back as a PNG. The text, the angle in degrees and the drawing
 * position come from query parameters, which are all parsed before any drawing, so a missing or
 * non-numeric number stops the request before an image exists.
 */
package com.gardelio.azurereference;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

@WebServlet(name = "TextRotationServlet", urlPatterns = {"/rotateText"})
public class TextRotationServlet extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String stringText = req.getParameter("stringText");
        float floatRotationAngle = Float.parseFloat(req.getParameter("floatRotationAngle"));
        int intXOffset = Integer.parseInt(req.getParameter("intXOffset"));
        int intYOffset = Integer.parseInt(req.getParameter("intYOffset"));

        // The canvas is a fixed 50 by 250 pixels and starts fully transparent, so only glyph
        // pixels are opaque and any text outside that area is clipped.
        BufferedImage image = new BufferedImage(50, 250, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();
        g2d.setColor(Color.BLACK);
        g2d.setFont(new Font("Arial", Font.PLAIN, 20));

        // Create an AffineTransform for rotation
        AffineTransform affineTransform = new AffineTransform();
        // Set the rotation angle (in radians) and the pivot point (center of rotation)
        affineTransform.rotate(Math.toRadians(floatRotationAngle), 0, 0);

        // Apply the AffineTransform to the font
        Font rotatedFont = g2d.getFont().deriveFont(affineTransform);
        // The rotation lives in the derived font rather than in the Graphics2D, so glyphs turn
        // about the drawString point; for example, an angle of 90 makes text run downward from
        // (intXOffset, intYOffset).
        g2d.setFont(rotatedFont);
        g2d.drawString(stringText, intXOffset, intYOffset);
        // Drawing is finished here, so the graphics context can be released before the image is
        // encoded.
        g2d.dispose();

        // The content type is set before the stream is obtained and written, because headers must
        // precede the body.
        resp.setContentType("image/png");
        ImageIO.write(image, "PNG", resp.getOutputStream());
    }
}
