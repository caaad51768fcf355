package com.gardelio.azurereference;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;

@SpringBootApplication
@ServletComponentScan
public class BIFAzureReferenceJMixApplication {

    public static void main(String[] args) {
        SpringApplication.run(BIFAzureReferenceJMixApplication.class, args);
    }
}
