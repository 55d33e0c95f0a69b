package app.picker

typealias ImagePickResult = app.media.result.ImagePickResult
typealias VideoPickResult = app.media.result.VideoPickResult
typealias FilePickResult = app.media.result.FilePickResult
