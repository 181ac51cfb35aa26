package app.databinding.generated.module.service;

public interface ServiceMarker {}
