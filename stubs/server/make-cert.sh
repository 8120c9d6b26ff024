echo no cert yet
