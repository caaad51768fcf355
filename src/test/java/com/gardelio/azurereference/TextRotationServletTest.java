/*
 * Starts the whole application on a random port and calls the /rotateText endpoint over real HTTP.
 * A request with all four parameters must return a decodable PNG of a fixed size with some visible
 * pixels, and a request without intYOffset must fail.
 */
package com.gardelio.azurereference;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TextRotationServletTest {

    @Autowired
    TestRestTemplate restTemplate;

    @Test
    void drawsRotatedTextAsPng() throws Exception {
        ResponseEntity<byte[]> response = restTemplate.getForEntity(
                "/rotateText?stringText=Hello&floatRotationAngle=90&intXOffset=20&intYOffset=10", byte[].class);
        assertEquals(200, response.getStatusCode().value());
        assertEquals("image/png", response.getHeaders().getContentType().toString());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(response.getBody()));
        // For "Hello" at 90 degrees with offsets 20 and 10, the image is exactly 50 pixels wide
        // and 250 high.
        assertEquals(50, image.getWidth());
        assertEquals(250, image.getHeight());
        long drawn = 0;
        // Counts pixels whose alpha, the top byte of the ARGB value, is non-zero; a fully
        // transparent image would leave drawn at 0.
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if ((image.getRGB(x, y) >>> 24) != 0) drawn++;
        assertTrue(drawn > 0, "no pixel was drawn");
    }

    @Test
    void missingNumericParameterFails() {
        ResponseEntity<String> response = restTemplate.getForEntity(
                "/rotateText?stringText=Hello&floatRotationAngle=90&intXOffset=20", String.class);
        // Only an error status is required here, not a specific code.
        assertTrue(response.getStatusCode().isError());
    }
}
